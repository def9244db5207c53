/*
 * Declares one callback through which an AppConfig is handed to a listener.
 */
package callback;

public interface Listener {
    void dispatch(AppConfig config);
}
