package app.update;

import listener.ConfigListener;
import app.rollout.e_2;

/**
 * Delivers a rollouts state to a listener on whichever executor runs it. Both kind values call
 * onUpdate the same way.
 */
public final class CallbackRunnable implements Runnable {
    public final ConfigListener callback;
    public final e_2 result;
    public final int kind;

    public CallbackRunnable(ConfigListener configListener, e_2 rolloutsState, int i) {
        this.kind = i;
        this.callback = configListener;
        this.result = rolloutsState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        e_2 rolloutsState = this.result;
        ConfigListener configListener = this.callback;
        switch (i) {
            case 0:
                configListener.onUpdate(rolloutsState);
                return;
            default:
                configListener.onUpdate(rolloutsState);
                return;
        }
    }
}
