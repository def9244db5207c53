package hj;

/**
 * Logging of messages built on demand.
 */
public final class a {
    private a() {
    }

    /** Logs the message the supplier gives (a warning). */
    public static void f(lq.a message) {
        android.util.Log.w("BidMachine", String.valueOf(message.invoke()));
    }
}
