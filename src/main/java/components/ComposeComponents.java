package components;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ToggleCallbacks;

/**
 * The renderer's Compose components for the native ad, as lowered code calls them: toggleButton
 * gives the volume toggle (a clickable off/on icon) as a composable of its click action, and
 * nativeAdContainer composes the ad's content with that toggle, which runs the toggle callback.
 */
public final class ComposeComponents {
    private ComposeComponents() {
    }

    public static d1.f_2 toggleButton(long color, long pressedColor, long backgroundColor, h1.a alignment, h1.m_2 modifier, long iconColor, Object offIcon,
            Object onIcon, w0.k_2 composer, int changed) {
        return wq.f0_2.p(0, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (onToggle, c, ch) -> {
            NativeAdToggleKt.VolumeToggle((androidx.compose.ui.graphics.painter.Painter) offIcon, (androidx.compose.ui.graphics.painter.Painter) onIcon, iconColor, alignment, (kotlin.jvm.functions.Function0<Object>) onToggle,
                    w0.c0_2.unwrap(c), 0);
            return kotlin.Unit.INSTANCE;
        }, true);
    }

    public static void nativeAdContainer(Object adViewModel, h1.m_2 adContent, long color, d1.f_2 toggleButton, Object p5, Object p6, Object p7, Object p8,
            Object callbacks, Object p10, Object p11, d1.f_2 toggleContent, Object volumeController, boolean p14, w0.k_2 composer, int changed,
            int changedHigh, int defaults) {
        NativeAdToggleKt.NativeAdContainer(adContent, toggleButton, (ToggleCallbacks) callbacks, w0.c0_2.unwrap(composer), 0);
    }
}
