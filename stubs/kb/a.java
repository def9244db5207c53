/*
 * Stand-in for Compose UI and material helpers and coroutine flow operators under an obfuscated
 * name (a served library; the flow operators hand on to kotlinx-coroutines): d0 the Typeface style of
 * a weight and style, f0 the real theme's typography, x0 the real rememberSaveable, e0 the default button size;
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

    /** The theme's typography: k is its body text style (the real one). */
    public static final class Typography {
        public final androidx.compose.ui.text.TextStyle k;

        Typography(androidx.compose.material.Typography real) {
            k = real.getBody1();
        }
    }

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
        return new Typography(androidx.compose.material.MaterialTheme.INSTANCE.getTypography(w0.c0_2.unwrap(composer), 6));
    }

    /** The value remembered in the composition and saved with the host's state, made by init on the first pass. */
    public static Object x0(Object[] inputs, Object saver, lq.a init, w0.k_2 composer, int changed) {
        return Saveable.rememberState(inputs, init, w0.c0_2.unwrap(composer), 0);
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
