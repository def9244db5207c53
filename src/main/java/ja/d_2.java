package ja;

import androidx.activity.result.ActivityResultCallback;

/** An activity-result callback on result type T (the Kotlin CallbackDispatcher, registered by GSDActivityBase). */
public interface d_2<T, R> extends ActivityResultCallback<T> {
}
