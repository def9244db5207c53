/*
 * Extends BaseJob with one fixed Session. The sink, scope and dispatcher go to the base class, and
 * getSession returns the session.
 */
package coroutines;

import async.CoroutineScope;

import jobs.BaseJob;

import ui.icons.DispatcherProvider;

import results.ResultSink;

import session.Session;

public final class SessionHolderJob extends BaseJob {

    public final Session session;

    public SessionHolderJob(ResultSink resultSink, Session session, CoroutineScope coroutineScope, DispatcherProvider dispatcherProvider) {
        super(resultSink, coroutineScope, dispatcherProvider);
        // The session is final, so it is set once here and never replaced.
        this.session = session;
    }
    
    @Override
    public final Session getSession() {
        return this.session;
    }
    
}
