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

    /** The serializer of an enum, by its serial name and the serial names of its constants. */
    public static <T extends Enum<T>> kotlinx.serialization.KSerializer<T> a0(String serialName, T[] values, String[] names, java.lang.annotation.Annotation[][] entryAnnotations) {
        return kotlinx.serialization.internal.EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null);
    }

    /** CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope c(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** checkNotNull: the value, or a NullPointerException. */
    public static Object Q(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
