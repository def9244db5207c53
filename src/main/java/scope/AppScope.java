/*
 * Only a static get that forwards to app.coroutines.AppScope.get(); no instances can be made.
 */
package scope;

import kotlinx.coroutines.CoroutineScope;

/** Same scope as app.coroutines.AppScope. */
public final class AppScope {
    private AppScope() {
    }

    public static CoroutineScope get() {
        return app.coroutines.AppScope.get();
    }
}
