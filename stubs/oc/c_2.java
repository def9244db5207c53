/* Stand-in for Compose UI's AndroidView composable for a given view under an obfuscated name (plain stand-in): keeps the view it was last asked to host. */
package oc;

public final class c_2 {
    public static Object lastView;

    private c_2() {
    }

    public static void h(Object view, h1.m_2 modifier, Object update, w0.k_2 composer, int changed, int defaults) {
        lastView = view;
    }
}
