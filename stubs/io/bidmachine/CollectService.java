// Stand-in for the BidMachine SDK's data collect service (the SDK is not served): hands the data
// it holds to its listener.
package io.bidmachine;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class CollectService {
    public final Listener listener;
    public final Map<String, Object> data = new HashMap<>();

    public CollectService(Listener listener) {
        this.listener = listener;
    }

    public Object collect(Object continuation, Object argument) {
        listener.onCollected(new HashMap<>(data));
        return Unit.INSTANCE;
    }

    public interface Listener {
        void onCollected(Map map);
    }
}
