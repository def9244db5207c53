/*
 * Stand-in for Compose UI's (shrunk) scroll-change callback: sends a content change for the
 * observed node.
 */
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class z_2 implements Function0<Unit> {
    private final a0_2 delegate;
    private final w1_2 observed;

    public z_2(a0_2 delegate, w1_2 observed) {
        this.delegate = delegate;
        this.observed = observed;
    }

    @Override
    public Unit invoke() {
        a0_2.n(delegate, delegate.k(observed.a), 2048, 0, 8);
        return Unit.INSTANCE;
    }
}
