package util;

/** Told when a listener has handled a round of events. */
public interface ListenerCallback {
    void onInvocationFinished(Object listener, ListenerInvocation invocation);
}
