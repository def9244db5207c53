package state;

import android.os.Handler;

/** A value whose updates are posted to the dispatcher's thread. */
public final class StateHolder {
    public volatile Object value;
    public final Handler dispatcher;

    public StateHolder(Object value, Handler dispatcher) {
        this.value = value;
        this.dispatcher = dispatcher;
    }
}
