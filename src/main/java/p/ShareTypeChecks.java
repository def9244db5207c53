package p;

import v6.ShareTypes;

/**
 * Share type code checks: equality, and the branch index of a type (5 text, 6 to 9 the file
 * types, 0 for any other code).
 */
public final class ShareTypeChecks {
    private ShareTypeChecks() {
    }

    public static boolean matches(int type, int other) {
        return type == other;
    }

    public static int index(int type) {
        return type >= ShareTypes.TEXT && type <= ShareTypes.FILE ? type - 1 : 0;
    }
}
