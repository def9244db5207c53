package helper;

import java.util.Objects;

/**
 * Checks on the objects the JNI calls hand on.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    /** Throws NullPointerException when the registered object is missing. */
    public static void verify(Object obj) {
        Objects.requireNonNull(obj);
    }
}
