package lifecycle;

/** Frees what it holds. */
public interface Releasable {
    void release();
}
