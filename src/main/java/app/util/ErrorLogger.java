/*
 * Writes to the Android log: debug text from a supplier under the logger's tag, and errors with
 * their stack trace under one fixed tag.
 */
package app.util;

import android.util.Log;

import app.logging.Logger;
import app.suppliers.MessageSupplier;

public final class ErrorLogger {
    private static final String TAG = "AdSdk";

    /** Writes the supplier's message under the logger's tag. */
    public static void log(Logger logger, MessageSupplier supplier) {
        Log.d(logger.tag, String.valueOf(supplier.get()));
    }

    public static void error(Throwable error) {
        // String.valueOf turns a missing message into the text "null", so a throwable without a
        // message still logs.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
