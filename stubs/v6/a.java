/* Stand-in for a list-access outline under its obfuscated name (outside code): the element fromEnd places from the end. */
package v6;

import java.util.List;

public final class a {
    private a() {
    }

    public static Object g(List<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }
}
