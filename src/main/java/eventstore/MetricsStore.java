package eventstore;

/** A store that keeps the client metrics (dropped-event counts). */
public interface MetricsStore {
}
