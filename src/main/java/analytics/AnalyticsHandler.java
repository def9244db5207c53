package analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.worker.DataWorker;

/** Delivers the worker's messages, on its thread, to the manager held by the worker. */
public final class AnalyticsHandler extends Handler {
    private final DataWorker worker;

    public AnalyticsHandler(DataWorker worker, Looper looper) {
        super(looper);
        this.worker = worker;
    }

    @Override
    public void handleMessage(Message message) {
        ((AnalyticsManager) worker.third).handleMessage(message);
    }
}
