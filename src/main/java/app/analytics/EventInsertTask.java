/*
 * Runnable that reports the result of one event insert. It builds a status message from the code,
 * passes code and message to the optional callback and logs the message. On failure it keeps the
 * event properties in the store's failedEvents map under the event key. In every case it then
 * posts message 3 to the store's handler one second later.
 */
package app.analytics;

import android.os.Message;

import app.core.SdkHelper;
import app.ixlerio.Logger;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class EventInsertTask implements Runnable {
    public final Function2 callback;
    public final int code;
    public final String eventName;
    public final String key;
    public final EventStore owner;
    public final JSONObject properties;

    public EventInsertTask(EventStore eventStore, int code, String str, JSONObject jSONObject, String str2, Function2 callback) {
        this.owner = eventStore;
        this.code = code;
        this.eventName = str;
        this.properties = jSONObject;
        this.key = str2;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String msgSuccess;
        EventStore eventStore = this.owner;
        int code = this.code;
        // Any negative code counts as a failure, and zero or above counts as success.
        if (code < 0) {
            msgSuccess = " Failed to insert the event ";
        } else {
            msgSuccess = " the event: " + this.eventName + "  has been inserted to db，code = " + code + "  ";
        }

        Function2 listener = this.callback;
        if (listener != null) {
            // The callback receives the raw code, so it can tell failure apart by sign.
            listener.invoke(code, msgSuccess);
        }
        if (code < 0) {
            // keep at most 20 failed events for a later retry
            Map map = eventStore.failedEvents;
            String str = this.key;
            // An existing key is not overwritten, and once the map holds 20 entries any further
            // failed events are dropped.
            if (!map.containsKey(str) && map.size() < 20) {
                map.put(str, this.properties);
            }
            SdkHelper.getDefaultInstance().getClass();
        }
        Logger.log(35, "CyreLio", msgSuccess);
        Message obtain = Message.obtain();
        obtain.what = 3;
        // Message 3 is posted with a 1000 ms delay after both success and failure.
        eventStore.handler.sendMessageDelayed(obtain, 1000L);
    }
}
