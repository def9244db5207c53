package handlers;

/**
 * Takes the payload of a Play Core action that has no handler in this build; it never returns.
 */
public final class PayloadHandler {
    private PayloadHandler() {
    }

    public static void handle(Object payload) {
        throw new UnsupportedOperationException("no handler for " + payload);
    }
}
