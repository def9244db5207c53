/*
 * Checks a ThreadCondition and reacts by mode: STRICT throws IllegalStateException, and any other
 * mode logs a warning tagged ThreadCheck.
 */
package threading;

import android.util.Log;

public final class ThreadCheck {
    private ThreadCheck() {
    }

    /** A broken condition throws in STRICT mode and is logged otherwise. */
    public static void check(ThreadCondition condition, ThreadCheckMode mode) {
        if (condition.isMet()) {
            return;
        }
        // Any kind other than 0 gets the off-main-thread message.
        String message = condition.kind == 0 ? "Must be called on the main thread" : "Must not be called on the main thread";
        if (mode == ThreadCheckMode.STRICT) {
            throw new IllegalStateException(message);
        }
        Log.w("ThreadCheck", message);
    }
}
