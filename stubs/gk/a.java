/* Stand-in for Compose UI's painterResource under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): the painter is named by its drawable resource id. */
package gk;

public final class a {
    private a() {
    }

    public static Object Q(int resId, w0.k_2 composer) {
        return Integer.valueOf(resId);
    }

    /** The painter of a drawable resource, as the source form calls it. */
    public static p1.c_2 Q(int resId) {
        return new p1.c_2(resId);
    }
}
