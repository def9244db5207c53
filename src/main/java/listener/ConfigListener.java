package listener;

import app.rollout.RolloutsState;

/**
 * A subscriber to remote config rollouts; told each new rollouts state.
 */
public interface ConfigListener {
    void onUpdate(RolloutsState rolloutsState);
}
