/* Stand-in for Compose UI's AndroidView composable under an obfuscated name (androidx.compose.ui, a served library): i hands on to the real AndroidView; r (the renderer's ad button, the skip button's) is drawn with the served pieces by t0.Material.adButton. */
package kf;

public final class a {
    private a() {
    }

    /** AndroidView(factory, modifier, update): the view that factory makes from the context, placed in the layout. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(lq.e_2 factory, h1.m_2 modifier, lq.e_2 update, w0.k_2 composer, int changed, int defaults) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) factory, h1.m_2.real(modifier),
                (kotlin.jvm.functions.Function1) update, w0.c0_2.unwrap(composer), changed, defaults | (update == null ? 4 : 0));
    }

    /** collectAsState of a StateFlow */
    public static androidx.compose.runtime.State<Object> F(Object flow, w0.k_2 composer) {
        return w0.d0_2.t(flow, composer);
    }

    /** An ad button: the composable that draws its label (content, a ui.z_2) placed by alignment; a click runs onClick. */
    public static d1.f_2 r(h1.e_2 alignment, n0.h0_2 padding, long height, long backgroundAlpha, long elevation,
            Object content, Object buttonType, Object onClick, Object settings) {
        return wq.f0_2.p(0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            t0.Material.adButton(alignment, padding, height, backgroundAlpha,
                    (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.z_2) content, onClick, w0.c0_2.unwrap(composer), 0);
            return kotlin.Unit.INSTANCE;
        }, true);
    }
}
