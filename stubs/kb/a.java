/*
 * Stand-in for an obfuscated outline of Compose sizes and coroutine flow operators (served
 * libraries): e0 the default button size; z, P and c0 hand on to kotlinx-coroutines' buffer,
 * conflate and flowOn.
 */
package kb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

public final class a {
    private a() {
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
