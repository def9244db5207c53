package request;

import actions.ViewAction;

/**
 * Receives the actions of tracked views.
 */
public interface ActionSink {
    void submit(Object key, ViewAction action);
}
