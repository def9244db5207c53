package results;

import session.Session;

/** Receives what the jobs produce: a session report or a success payload. */
public interface ResultSink {
    void report(Session session);

    void onSuccess(Object payload);
}
