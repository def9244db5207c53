/* Stand-in for Compose UI's AndroidView composable for a given view under an obfuscated name (a served library): h hands on to the real AndroidView, its factory giving the view. */
package oc;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Object view, h1.m_2 modifier, Object update, w0.k_2 composer, int changed, int defaults) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) context -> view, h1.m_2.real(modifier),
                (kotlin.jvm.functions.Function1) update, w0.c0_2.unwrap(composer), 0, update == null ? 4 : 0);
    }
}
