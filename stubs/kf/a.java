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

    /** The AndroidView call of the source form: the factory and the modifier. */
    public static void i(lq.e_2 factory, h1.m_2 modifier) {
        lastFactory = factory;
    }

    /** An ad button: its content, drawn by the composable it gives, draws nothing here. */
    public static d1.f_2 r(h1.e_2 alignment, n0.h0_2 padding, long height, long backgroundAlpha, long elevation,
            Object content, Object buttonType, Object onClick, Object settings) {
        return wq.f0_2.p(0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE, true);
    }
}
