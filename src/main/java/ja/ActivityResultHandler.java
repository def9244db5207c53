package ja;

import androidx.activity.result.ActivityResultCallback;

/** An activity-result callback taking any result type (raw, so it fits every contract) (MultiCallbackHandler, registered by GSDActivityBase). */
public interface ActivityResultHandler extends ActivityResultCallback {
}
