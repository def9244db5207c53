package jobs;

import async.CoroutineScope;
import session.Session;
import ui.icons.DispatcherProvider;

/** A job bound to its result sink, scope and dispatchers. */
public abstract class BaseJob {
    public final Object sink;
    public final CoroutineScope scope;
    public final DispatcherProvider dispatchers;

    public BaseJob(Object sink, CoroutineScope scope, DispatcherProvider dispatchers) {
        this.sink = sink;
        this.scope = scope;
        this.dispatchers = dispatchers;
    }

    public abstract Session getSession();
}
