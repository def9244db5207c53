package jobs;

import cyrelio.CyreLioTracker;

import kotlin.jvm.functions.Function0;

/**
 * A getter over an adapter; kind 4 gives the CyreLio tracker's user properties, which the
 * tracking core reads as its dynamic super properties.
 */
public final class AdapterJob implements Function0<Object> {
    public final Object target;
    public final int kind;

    public AdapterJob(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return ((CyreLioTracker) target).getUserProps();
        }
        return null;
    }
}
