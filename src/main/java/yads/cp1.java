package yads;

/** Keeps the last pair it was handed. */
public class cp1 {
    public jm3 first;
    public fm3 second;

    public static void a(cp1 target, jm3 first, fm3 second) {
        target.first = first;
        target.second = second;
    }
}
