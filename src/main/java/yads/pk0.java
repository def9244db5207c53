package yads;

/** Keeps the last pair it was handed. */
public class pk0 {
    public qk0 first;
    public Exception second;

    public void a(qk0 first, Exception second) {
        this.first = first;
        this.second = second;
    }
}
