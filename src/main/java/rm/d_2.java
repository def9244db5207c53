package rm;

/**
 * The store a session controller reads and writes.
 */
public interface d_2 {
}
