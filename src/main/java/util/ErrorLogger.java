/*
 * Thin static wrappers over android.util.Log. Errors go to Log.w under the BidMachine tag,
 * supplier messages go to Log.d and info goes to Log.i. logError, error and log(Throwable) all do
 * the same thing.
 */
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
        // The supplier is called on every call, and String.valueOf turns a null result into the
        // text "null".
        Log.d(tag, String.valueOf(supplier.get()));
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(Throwable throwable) {
        logError(throwable);
    }

    public static void handle(error.ErrorTag tag, app.suppliers.MessageSupplier supplier) {
        Log.d(tag.name, String.valueOf(supplier.get()));
    }

    public static void log(Throwable throwable) {
        logError(throwable);
    }
}
