package eventstore;

/** A store whose old events can be cleaned up. */
public interface CleanupStore {
}
