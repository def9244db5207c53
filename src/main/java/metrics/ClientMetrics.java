package metrics;

import java.util.Map;

/** The client's health metrics: events dropped, counted per log source and reason. */
public final class ClientMetrics {
    public static final int DEFAULT_VALUE = 0;

    public final Map droppedCounts;

    public ClientMetrics(Map droppedCounts) {
        this.droppedCounts = droppedCounts;
    }
}
