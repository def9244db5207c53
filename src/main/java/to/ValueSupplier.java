package to;

/**
 * Supplies a value when asked.
 */
public interface ValueSupplier {
    Object get();
}
