/* Stand-in for a list-access outline under its obfuscated name (outside code): the element fromEnd places from the end. */
package android.support.v4.media.session;

import java.util.ArrayList;

public final class a {
    private a() {
    }

    public static Object i(ArrayList<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }
}
