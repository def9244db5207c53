package ui.icons;

import kotlin.coroutines.CoroutineContext;

/** Supplies the dispatchers that ad UI work runs on. */
public interface DispatcherProvider {
    CoroutineContext mainDispatcher();
}
