/*
 * A two-argument suspend lambda that passes its stored payload to the onSuccess of the ResultSink
 * held in its owning BaseJob's sink field. create and invoke copy the owner and payload into a
 * fresh instance with a new continuation, then run the body once with Unit.
 */
package coroutines;

import async.CoroutineScope;

import base.Unit;

import continuation.Continuation;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.bidmachine.j1_2;

import jobs.BaseJob;

import results.ResultSink;

import suspending.SuspendLambda;

public final class SuccessNotifyJob extends SuspendLambda implements Function2 {

    public final BaseJob owner;

    public final Object payload;

    public SuccessNotifyJob(BaseJob baseJob, Object obj, Continuation continuation) {
        super(2, continuation);
        this.owner = baseJob;
        this.payload = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuccessNotifyJob(this.owner, this.payload, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // A wrong scope or continuation type throws ClassCastException here, before onSuccess is
        // reached.
        return ((SuccessNotifyJob) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j1_2.Z0(result);
        ((ResultSink) this.owner.sink).onSuccess(this.payload);
        // The sink is read from the owner only when the body runs, so it is the sink present at
        // that moment, not at construction.
        return Unit.INSTANCE;
    }
    
}
