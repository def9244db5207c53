package ja;

import androidx.activity.result.ActivityResultCallback;

/** An activity-result callback taking any result type (MultiCallbackHandler, registered by GSDActivityBase). */
public interface ActivityResultHandler extends ActivityResultCallback {
}
