/*
 * Holds an init listener and a status so the status can be delivered later, as a Kotlin
 * no-argument function returning Unit.
 */
package jg;

import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A deferred call; kind 7 hands an init status to its listener.
 */
public final class b_2 implements Function0<Unit> {
    public final int kind;
    private final Object target;
    private final Object value;

    public b_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Each call delivers the stored status to the listener again; target must be a
     * MolocoInitializationListener and value a MolocoInitStatus, or the casts throw
     * ClassCastException.
     */
    @Override
    public Unit invoke() {
        ((MolocoInitializationListener) target).onMolocoInitializationStatus((MolocoInitStatus) value);
        return Unit.INSTANCE;
    }
}
