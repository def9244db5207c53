package up;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for an obfuscated kotlinx.coroutines facade: hands on to the real library. */
public final class a {
    /** SupervisorJob(). */
    public static CompletableJob r() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** roundToInt */
    public static int U0(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** checkNotNull: the value, or a NullPointerException. */
    public static Object Q(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
