/*
 * A two-argument suspend lambda that reports its stored session straight to the ResultSink
 * captured at construction. create and invoke rebuild the job from the same sink and session with
 * a new continuation, then run the body once with Unit.
 */
package coroutines;

import async.CoroutineScope;

import base.Unit;

import continuation.Continuation;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.bidmachine.j1_2;

import results.ResultSink;

import session.Session;

import suspending.SuspendLambda;

public final class SessionReportJob extends SuspendLambda implements Function2 {

    public final ResultSink sessionOwner;

    public final Session session;

    public SessionReportJob(ResultSink resultSink, Session session, Continuation continuation) {
        super(2, continuation);
        this.sessionOwner = resultSink;
        this.session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, and only the captured sink and session carry over to the
        // copy.
        return new SessionReportJob(this.sessionOwner, this.session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Casting to scope and continuation throws ClassCastException on other types before any
        // report happens.
        return ((SessionReportJob) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j1_2.Z0(result);
        // The report runs on the first call and the body never suspends, so the coroutine finishes
        // right after it.
        this.sessionOwner.report(this.session);
        return Unit.INSTANCE;
    }

}
