package yads;

/** Yandex player release step. */
public final class nt2 {
    private nt2() {
    }

    public static void a(lt2 value) {
        value.release();
    }
}
