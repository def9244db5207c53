package ignitelog;

import android.util.Log;

/** The Ignite client's logger; logger may be set to null to silence it. */
public final class IgniteSdk {
    /** Receives the client's error messages. */
    public interface Logger {
        void e(String message, Throwable error);
    }

    public static final IgniteSdk instance = new IgniteSdk();

    public Logger logger = (message, error) -> Log.e("Ignite", message, error);

    private IgniteSdk() {
    }
}
