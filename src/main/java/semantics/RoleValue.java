package semantics;

/** A node's role, as a number. */
public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }

    public static boolean same(int first, int second) {
        return first == second;
    }
}
