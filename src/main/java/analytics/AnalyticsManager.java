package analytics;

import android.os.Message;

/** Handles the analytics messages that the worker thread delivers. */
public interface AnalyticsManager {
    void handleMessage(Message message);
}
