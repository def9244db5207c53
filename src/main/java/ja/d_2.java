package ja;

import androidx.activity.result.ActivityResultCallback;

/** An activity-result callback (raw, so it fits every contract; the Kotlin CallbackDispatcher, registered by GSDActivityBase). */
public interface d_2<T, R> extends ActivityResultCallback {
}
