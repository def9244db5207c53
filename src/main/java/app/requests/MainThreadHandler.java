package app.requests;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler {


    public static final int DEFAULT_MODE;

    static {
        // Always 0; the handler created in this block is not kept.
        DEFAULT_MODE = 0;
        // A main-looper handler is created when the class is loaded.
        new Handler(Looper.getMainLooper());
    }
}
