/*
 * Suspend lambda that receives an insert result code and hands follow-up work to the shared task
 * executor as an EventInsertTask. It carries the store, event name, properties, key and an
 * optional callback unchanged into that task.
 */
package app.analytics;

import app.task4.TaskExecutor;
import app.task2.TaskExecutors;

import io.bidmachine.j1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class EventInsertLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int code;
    public final Function2 callback;
    public final String eventName;
    public final EventStore owner;
    public final JSONObject properties;
    public final String key;

    public EventInsertLambda(EventStore eventStore, String s, JSONObject jSONObject, String str, Function2 callback, Continuation completion) {
        super(3, completion);
        this.owner = eventStore;
        this.eventName = s;
        this.properties = jSONObject;
        this.key = str;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        // The second argument must be a Number, and its int value becomes the code, where a
        // negative value means the insert failed.
        int code = ((Number) value).intValue();
        // Each call builds a fresh copy bound to the given completion and runs it at once, so this
        // instance is never mutated.
        EventInsertLambda EventInsertLambdaVar = new EventInsertLambda(this.owner, this.eventName, this.properties, this.key, this.callback, (Continuation) completion);
        EventInsertLambdaVar.code = code;
        Unit unit = Unit.INSTANCE;
        EventInsertLambdaVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j1_2.Z0(result);
        int code = this.code;
        TaskExecutor executor = TaskExecutors.getInstance();
        // The work runs on the executor, and this method returns Unit at once without waiting for
        // it.
        executor.execute(new EventInsertTask(this.owner, code, this.eventName, this.properties, this.key, this.callback));
        return Unit.INSTANCE;
    }
}
