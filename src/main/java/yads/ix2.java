package yads;

/** Marks the Yandex player's initialization as completed. */
public final class ix2 {
    public static volatile boolean completed;

    private ix2() {
    }

    public static void a() {
        completed = true;
    }
}
