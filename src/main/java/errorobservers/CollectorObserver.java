package errorobservers;

import callbacks.BaseCallback;

/** Observes a DivKit ErrorCollector. */
public interface CollectorObserver extends BaseCallback {
}
