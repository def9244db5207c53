/*
 * Runs as a coroutine body that hands a collected map to the collect service's listener. invoke
 * builds a fresh instance through create, with the same service and map but the new continuation,
 * then runs invokeSuspend at once with a unit value. That step rethrows a failed prior result and
 * otherwise calls onCollected and returns unit without suspending.
 */
package io.bidmachine;

import continuations.ContinuationHandle;
import coroutines.SuspendLambdaBase;
import functions.BinaryFunction;
import intrinsics.SuspendMarker;
import lang.UnitValue;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class CollectMapCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final CollectService service;
    public final Map map;

    public CollectMapCoroutine(
            CollectService service,
            Map map,
            ContinuationHandle completion
    ) {
        super(2, completion);
        this.service = service;
        this.map = map;
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        // The incoming value is not stored; only the completion differs from this instance.
        return new CollectMapCoroutine(service, map, completion);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((
                CollectMapCoroutine
        ) create((CoroutineScope) value,
                (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(value);
        service.listener.onCollected(map);
        return UnitValue.INSTANCE;
    }
}
