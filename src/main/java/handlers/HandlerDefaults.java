package handlers;

/** The shared default main-thread handler. */
public final class HandlerDefaults {
    public static final DefaultMainThreadHandler SHARED = new DefaultMainThreadHandler();

    private HandlerDefaults() {
    }
}
