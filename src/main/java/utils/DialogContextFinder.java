package utils;

/**
 * Posts work to the main thread through util.DialogContextFinder.
 */
public final class DialogContextFinder {
    private DialogContextFinder() {
    }

    public static void post(Runnable runnable) {
        util.DialogContextFinder.post(runnable);
    }
}
