/*
 * Stand-in for the activity's result registry (ComponentActivity's registry under a shrunk name, not
 * reachable by name in the served AAR): launched keys, callbacks and their contracts by key, and the
 * results kept for keys with no callback.
 */
package androidx.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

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

    /** A registered callback and the contract that parses its results. */
    public static final class CallbackAndContract {
        public final ActivityResultCallback<Object> callback;
        public final ActivityResultContract<?, Object> contract;

        public CallbackAndContract(ActivityResultCallback<Object> callback, ActivityResultContract<?, Object> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    /**
     * Hands a result, parsed by its contract, to the callback of its request code, once per launch; with no callback the
     * result is kept under its key. False when the request code has no key.
     */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract callbackAndContract = keyToCallback.get(key);
        if (callbackAndContract != null && launchedKeys.remove(key)) {
            callbackAndContract.callback.onActivityResult(callbackAndContract.contract.parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
