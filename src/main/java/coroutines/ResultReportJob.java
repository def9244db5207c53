/*
 * A two-argument suspend lambda that, when run, reports its stored session to the ResultSink held
 * in its owning BaseJob's sink field. create and invoke both copy the captured owner and session
 * into a fresh instance, so each run gets its own continuation.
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

import session.Session;

import suspending.SuspendLambda;

public final class ResultReportJob extends SuspendLambda implements Function2 {

    public final BaseJob owner;

    public final Session session;

    public ResultReportJob(BaseJob baseJob, Session session, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.owner = baseJob;
        this.session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultReportJob(this.owner, this.session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Arguments are cast to scope and continuation, so a wrong type fails with
        // ClassCastException before the body runs.
        return ((ResultReportJob) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j1_2.Z0(result);
        ((ResultSink) this.owner.sink).report(this.session);
        // The body never suspends: it always finishes with Unit on the first call.
        return Unit.INSTANCE;
    }

}
