package div.serialization.generated;

/** Result checks of the generated serializers. */
public final class GeneratedSerializers {
    private GeneratedSerializers() {
    }

    /** Throws the failure that value carries, if it is one; any other value passes. */
    public static void fail(Object value) {
        if (value instanceof RuntimeException) {
            throw (RuntimeException) value;
        }
        if (value instanceof Throwable) {
            throw new RuntimeException((Throwable) value);
        }
    }
}
