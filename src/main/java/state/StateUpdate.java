package state;

import java.util.ArrayList;
import java.util.List;

/** Tells the holder's observers of a new value, on the dispatcher's thread. */
public final class StateUpdate implements Runnable {
    public static final List<StateObserver> observers = new ArrayList<>();

    public final StateHolder holder;
    public final Object value;
    public final int kind;

    public StateUpdate(StateHolder holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (StateObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(holder, value);
        }
    }

    /** Hears the new value of a holder. */
    public interface StateObserver {
        void onChanged(StateHolder holder, Object value);
    }
}
