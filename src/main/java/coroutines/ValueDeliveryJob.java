/*
 * A two-argument suspend lambda that passes its stored payload to whatever Deliverable the owning
 * Repository's valueFlow holds when the body runs. create and invoke copy the owner and payload
 * into a fresh instance with a new continuation, then run the body once with Unit.
 */
package coroutines;

import async.CoroutineScope;

import base.Unit;

import continuation.Continuation;

import delivery.Deliverable;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.bidmachine.j1_2;

import suspending.SuspendLambda;

public final class ValueDeliveryJob extends SuspendLambda implements Function2 {

    public final Repository owner;
    
    public final Object payload;

    public ValueDeliveryJob(Repository owner, Object payload, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueDeliveryJob(this.owner, this.payload, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((ValueDeliveryJob) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j1_2.Z0(result);
        // The value is read at run time, not at construction, so a Deliverable set after the job
        // was created still receives the payload.
        Deliverable deliverable = (Deliverable) this.owner.valueFlow.getValue();
        // With no Deliverable present, the payload is dropped silently and the job still finishes
        // with Unit.
        if (deliverable != null) {
            deliverable.deliver(this.payload);
        }
        return Unit.INSTANCE;
    }
    
}
