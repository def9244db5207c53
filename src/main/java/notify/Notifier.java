package notify;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands a value on to the listeners its callers register; version is the notifier's protocol version. */
public class Notifier {
    public interface Listener {
        void onValue(String value, Object callback);
    }

    public static int version = 1;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void dispatch(String value, Object callback) {
        for (Listener listener : listeners) {
            listener.onValue(value, callback);
        }
    }
}
