/* Stand-in for Compose UI's AndroidView composable under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): keeps the view factory it was last given. */
package kf;

public final class a {
    public static Object lastFactory;

    private a() {
    }

    public static void i(lq.e_2 factory, h1.m_2 modifier, lq.e_2 update, w0.k_2 composer, int changed, int defaults) {
        lastFactory = factory;
    }

    /** collectAsState of a StateFlow */
    public static androidx.compose.runtime.State<Object> F(Object flow, w0.k_2 composer) {
        return w0.d0_2.t(flow, composer);
    }
}
