package yads;

/** Keeps the last error reported for a named step. */
public class bu1 {
    public String step;
    public Throwable error;

    public static void a(bu1 target, String step, Throwable error) {
        target.step = step;
        target.error = error;
    }
}
