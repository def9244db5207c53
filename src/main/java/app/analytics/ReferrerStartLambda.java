/*
 * Suspend lambda that receives a paused flag and queues the install referrer startup on the shared
 * executor. It does this as a DeferredTask of kind 0, bound to its handler and context.
 */
package app.analytics;

import android.content.Context;

import app.task2.TaskExecutors;

import io.bidmachine.j1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ReferrerStartLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Context context;
    public final InstallReferrerHandler handler;
    public boolean paused;

    public ReferrerStartLambda(InstallReferrerHandler installReferrerHandler, Context context, Continuation completion) {
        super(3, completion);
        this.handler = installReferrerHandler;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        ReferrerStartLambda referrerStartLambda = new ReferrerStartLambda(this.handler, this.context, (Continuation) completion);
        // The second argument must be a Boolean, and each call gets a fresh instance bound to the
        // given completion.
        referrerStartLambda.paused = ((Boolean) value).booleanValue();
        Unit unit = Unit.INSTANCE;
        referrerStartLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j1_2.Z0(result);
        boolean paused = this.paused;
        // Kind 0 reads paused as its flag and connects to the referrer service only when paused is
        // false.
        TaskExecutors.getInstance().execute(new DeferredTask(paused, this.handler, this.context, 0));
        return Unit.INSTANCE;
    }
}
