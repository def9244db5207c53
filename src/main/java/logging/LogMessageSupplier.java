package logging;

/**
 * A log message built only when it is to be written.
 */
public interface LogMessageSupplier extends LogSupplier {
}
