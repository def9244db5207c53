package util;

import android.util.Log;

import logging.LogSupplier;

/**
 * Writes the SDK's log lines and caught errors.
 */
public final class ErrorLogger {
    public static final String TAG = "BidMachine";

    private ErrorLogger() {
    }

    public static void logError(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void log(LogSupplier supplier) {
        logWithTag(TAG, supplier);
    }

    public static void logWithTag(String tag, LogSupplier supplier) {
        Log.d(tag, String.valueOf(supplier.get()));
    }
}
