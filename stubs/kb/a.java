/*
 * Stand-in for Compose UI and material helpers and coroutine flow operators under an obfuscated
 * name (plain stand-in; the flow operators hand on to kotlinx-coroutines): d0 the Typeface style of
 * a weight and style, f0 the theme's typography, x0 rememberSaveable, e0 the default button size;
 * z, P and c0 are buffer, conflate and flowOn.
 */
package kb;

import android.graphics.Typeface;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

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

    /** A size in dp. */
    public static final class Size {
        private final long value;

        Size(long value) {
            this.value = value;
        }

        public long b() {
            return value;
        }
    }

    public static Size e0() {
        return new Size(48L);
    }

    public static zq.k_2 z(zq.k_2 flow, int capacity) {
        return new zq.k_2(FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND));
    }

    public static zq.k_2 P(zq.k_2 flow) {
        return new zq.k_2(FlowKt.conflate(flow));
    }

    public static zq.k_2 c0(zq.k_2 flow, CoroutineContext context) {
        return new zq.k_2(FlowKt.flowOn(flow, context));
    }
}
