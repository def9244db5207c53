/*
 * Suspend block that hands a captured value to a RectHandler. A non-null value goes to
 * handler.onResult, and a null one triggers handler.onEmpty instead. Either way the block
 * completes with UnitValue.VALUE without suspending. invoke builds a fresh copy for the given
 * completion and runs it at once.
 */
package app.color;

import core.UnitValue;
import coroutine.Resumable;
import coroutine.impl.SuspendBlock;
import coroutine.intrinsic.SuspendMarker;
import functions.TwoArgFunction;
import scope.TaskScope;

import io.bidmachine.j1_2;

public final class CallbackCoroutine extends SuspendBlock implements TwoArgFunction {
    public final Object value;
    public final RectHandler handler;

    public CallbackCoroutine(Object obj, RectHandler rectHandler, Resumable completion) {
        super(2, completion);
        this.value = obj;
        this.handler = rectHandler;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new CallbackCoroutine(this.value, this.handler, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a TaskScope for the cast, but create ignores it.
        // invokeSuspend's own return is dropped, so invoke always yields UnitValue.VALUE.
        CallbackCoroutine callbackCoroutine = (CallbackCoroutine) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.VALUE;
        callbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        j1_2.Z0(obj);
        UnitValue unit = UnitValue.VALUE;
        RectHandler rectHandler = this.handler;
        Object obj2 = this.value;
        UnitValue handled = null;
        // handled stays null exactly when value is null, so exactly one of the two callbacks runs
        // per call.
        if (obj2 != null) {
            rectHandler.onResult.invoke(obj2);
            handled = unit;
        }
        if (handled == null) {
            rectHandler.onEmpty.invoke();
        }
        return unit;
    }
}
