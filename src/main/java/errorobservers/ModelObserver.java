package errorobservers;

import callbacks.BaseCallback;

/** Observes a DivKit ErrorModel. */
public interface ModelObserver extends BaseCallback {
}
