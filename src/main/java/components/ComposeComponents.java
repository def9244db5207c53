package components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plain stand-in for the renderer's Compose components (the renderer is not rebuilt): each call is
 * kept, by name and arguments, in calls; toggleButton gives its content as a composable that draws
 * nothing.
 */
public final class ComposeComponents {
    public static final List<List<Object>> calls = new ArrayList<>();

    private ComposeComponents() {
    }

    public static d1.f_2 toggleButton(long color, long pressedColor, long backgroundColor, h1.a alignment, h1.m_2 modifier, long iconColor, Object offIcon,
            Object onIcon, w0.k_2 composer, int changed) {
        calls.add(Arrays.asList("toggleButton", color, pressedColor, backgroundColor, alignment, modifier, iconColor, offIcon, onIcon, changed));
        return wq.f0_2.p(0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> kotlin.Unit.INSTANCE, false);
    }

    public static void nativeAdContainer(Object adViewModel, h1.m_2 adContent, long color, d1.f_2 toggleButton, Object p5, Object p6, Object p7, Object p8,
            Object callbacks, Object p10, Object p11, d1.f_2 toggleContent, Object volumeController, boolean p14, w0.k_2 composer, int changed,
            int changedHigh, int defaults) {
        calls.add(Arrays.asList("nativeAdContainer", adViewModel, adContent, color, toggleButton, callbacks, toggleContent, volumeController, p14));
    }
}
