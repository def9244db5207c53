package cache;

/**
 * Whether serializer caches keep their entries per class (ClassValue, mode 0) rather than in a
 * shared map (mode 1). ClassValue is there on every JVM and Android release this app runs on.
 */
public final class CacheMode {
    public static final boolean enabled = true;

    private CacheMode() {
    }
}
