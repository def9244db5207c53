package guard;

/** Work run under a lock or a transaction; returns its result. */
public interface CriticalSection {
    Object execute();
}
