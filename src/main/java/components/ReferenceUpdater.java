package components;

/**
 * Hands out the shared objects a component is built from, looked up by their class.
 */
public interface ReferenceUpdater {
    <T> T get(Class<T> type);
}
