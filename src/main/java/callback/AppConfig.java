package callback;

/** Supplies one value on request. */
public interface AppConfig {
    Object get();
}
