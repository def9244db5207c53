/*
 * Suspend lambda that receives a boolean and a coroutine scope and queues an EventSaveTask on the
 * shared executor. It passes along the timestamp, enabled flag, name and provider it was created
 * with. invoke creates a new instance for each call and runs it at once, so one lambda can be
 * invoked many times.
 */
package app.analytics;

import app.task4.TaskExecutor;
import app.task2.TaskExecutors;

import io.bidmachine.j1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class EventSaveLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public CoroutineScope session;
    public final boolean enabled;
    public final String name;
    public final long timestamp;
    public final EventProvider provider;

    public EventSaveLambda(long timestamp, boolean enabled, String str, EventProvider provider, Continuation completion) {
        super(3, completion);
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.name = str;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        CoroutineScope session = (CoroutineScope) scope;
        // The second argument must be a Boolean, and it is passed on as the paused flag of the
        // save task.
        boolean flag = ((Boolean) value).booleanValue();
        EventSaveLambda EventSaveLambdaVar = new EventSaveLambda(this.timestamp, this.enabled, this.name, this.provider, (Continuation) completion);
        // The scope is stored on the new instance so invokeSuspend can pass it to the task.
        EventSaveLambdaVar.session = session;
        EventSaveLambdaVar.flag = flag;
        Unit unit = Unit.INSTANCE;
        EventSaveLambdaVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j1_2.Z0(result);

        CoroutineScope session = this.session;
        boolean isPaused = this.flag;
        TaskExecutor executor = TaskExecutors.getInstance();
        // The save happens on the executor, and this method returns Unit without waiting for it.
        executor.execute(new EventSaveTask(isPaused, this.timestamp, session, this.enabled, this.name, this.provider));
        return Unit.INSTANCE;
    }
}
