package yads;

/** Yandex player int checks. */
public final class jw1 {
    private jw1() {
    }

    /** True when the five values are all non-negative. */
    public static boolean a(int first, int second, int third, int fourth, int fifth) {
        return (first | second | third | fourth | fifth) >= 0;
    }
}
