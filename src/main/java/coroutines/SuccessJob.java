package coroutines;

import async.CoroutineScope;

import base.Unit;

import continuation.Continuation;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.bidmachine.j1_2;

import results.ResultSink;

import suspending.SuspendLambda;

/**
 * A two-argument suspend lambda that hands its stored payload to the captured ResultSink's
 * onSuccess. create and invoke copy the sink and payload into a fresh instance with a new
 * continuation, then run the body with Unit.
 */
public final class SuccessJob extends SuspendLambda implements Function2 {

    public final ResultSink owner;

    /**
     * The payload is passed through as is, and a null payload is delivered unchanged.
     */
    public final Object payload;

    public SuccessJob(ResultSink resultSink, Object obj, Continuation continuation) {
        super(2, continuation);
        this.owner = resultSink;
        this.payload = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuccessJob(this.owner, this.payload, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((SuccessJob) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j1_2.Z0(result);
        // This is the only effect of the job, and it finishes without suspending and returns Unit.
        this.owner.onSuccess(this.payload);
        return Unit.INSTANCE;
    }

}
