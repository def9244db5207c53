/*
 * Stand-in for the activity's result registry (an obfuscated androidx.activity class, not in the
 * served AAR): launched keys, callbacks by key, and the results kept for keys with no callback.
 */
package androidx.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class n {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, CallbackAndContract> keyToCallback = new HashMap<>();
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();

    /** A registered callback. */
    public static final class CallbackAndContract {
        public final ActivityResultCallback<Object> callback;

        public CallbackAndContract(ActivityResultCallback<Object> callback) {
            this.callback = callback;
        }
    }

    /**
     * Hands a result to the callback of its request code, once per launch; with no callback the
     * result is kept under its key. False when the request code has no key.
     */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ActivityResult result = new ActivityResult(resultCode, data);
        CallbackAndContract callbackAndContract = keyToCallback.get(key);
        if (callbackAndContract != null && launchedKeys.remove(key)) {
            callbackAndContract.callback.onActivityResult(result);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.put(key, result);
        }
        return true;
    }
}
