package sdk;

/** The application context of the ad SDK, once it has been set (b). */
public final class ContextHolder {
    public static volatile ContextHolder holder;

    public final Object b;

    public ContextHolder(Object context) {
        this.b = context;
    }
}
