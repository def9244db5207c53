/*
 * Delivers a rollouts state to a config listener when run, so the listener call can be handed to
 * an executor. Both kind values end in the same onUpdate call with the stored state, and the
 * listener must be non-null or run throws.
 */
package app.update;

import listener.ConfigListener;
import app.rollout.RolloutsState;

public final class CallbackRunnable implements Runnable {
    public final ConfigListener callback;
    public final RolloutsState result;
    public final int kind;

    public CallbackRunnable(ConfigListener configListener, RolloutsState rolloutsState, int i) {
        this.kind = i;
        this.callback = configListener;
        this.result = rolloutsState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RolloutsState rolloutsState = this.result;
        ConfigListener configListener = this.callback;
        switch (this.kind) {
            case 0:
                configListener.onUpdate(rolloutsState);
                return;
            default:
                configListener.onUpdate(rolloutsState);
                return;
        }
    }
}
