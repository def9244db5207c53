package semantics;

/** Stand-in for Compose's SemanticsPropertyReceiver: a node that keeps the semantics values set on it. */
public interface SemanticsReceiver {
    void set(String key, Object value);
}
