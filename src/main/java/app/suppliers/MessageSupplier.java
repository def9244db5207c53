package app.suppliers;

/** Builds a log message only when it is written. */
public interface MessageSupplier {
    Object get();
}
