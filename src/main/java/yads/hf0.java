package yads;

/** An SDK entry ordered by a. */
public class hf0 {
    public final long a;

    public hf0(long a) {
        this.a = a;
    }

    public static int a(hf0 first, hf0 second) {
        return Long.compare(first.a, second.a);
    }
}
