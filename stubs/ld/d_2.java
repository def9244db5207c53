package ld;

import android.util.Log;

/** Stand-in for the Crashlytics logger (shrunk name): c debug, i warning. */
public class d_2 {
    public static final d_2 a = new d_2();

    public void c(String message, Throwable error) {
        Log.d("FirebaseCrashlytics", message, error);
    }

    public void i(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
