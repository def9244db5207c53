/*
 * Holds a single DefaultDispatcher, created once when the class loads.
 */
package async;

import scheduler.DefaultDispatcher;

/**
 * The one DefaultDispatcher.
 */
public final class AppDispatchers {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private AppDispatchers() {
    }
}
