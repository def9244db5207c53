package support;

/** Marks a value whose cast the caller checks; gives it back as it is. */
public final class CastGuard {
    private CastGuard() {
    }

    public static Object check(Object value) {
        return value;
    }
}
