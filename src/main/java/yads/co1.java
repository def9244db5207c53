package yads;

/** Keeps the last pair it was handed. */
public class co1 {
    public do1 first;
    public in1 second;

    public void a(do1 first, in1 second) {
        this.first = first;
        this.second = second;
    }
}
