package callback;

import android.os.Message;

/**
 * Receives the app messages that GsdMessageHandler does not handle itself.
 */
public interface MessageHandlerCallback {
    void handleMessage(Message msg);
}
