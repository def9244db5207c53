package yads;

/** Yandex player listener calls. */
public final class ao0 {
    private ao0() {
    }

    /** Notifies the listener. */
    public static void b(nf2 listener) {
        listener.a();
    }
}
