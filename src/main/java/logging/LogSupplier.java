package logging;

/**
 * Supplies a log message only when it is to be written.
 */
public interface LogSupplier {
    Object get();
}
