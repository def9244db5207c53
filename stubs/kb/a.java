/* Stand-in for Compose UI and material helpers under an obfuscated name (plain stand-in): d0 the Typeface style of a weight and style, f0 the theme's typography, x0 rememberSaveable. */
package kb;

import android.graphics.Typeface;

public final class a {
    private a() {
    }

    /** The theme's typography: k is its body text style. */
    public static final class Typography {
        public final Object k = new g2.p_2();
    }

    private static final Typography TYPOGRAPHY = new Typography();

    public static int d0(l2.n fontWeight, int fontStyle) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    public static Typography f0(w0.k_2 composer) {
        return TYPOGRAPHY;
    }

    /** The value remembered in the composition, made by init on the first pass (saving is not in this build). */
    public static Object x0(Object[] inputs, Object saver, lq.a init, w0.k_2 composer, int changed) {
        w0.c0_2 impl = (w0.c0_2) composer;
        Object value = impl.A();
        if (value == w0.j_2.b) {
            value = init.invoke();
            impl.f0(value);
        }
        return value;
    }
}
