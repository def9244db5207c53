package yads;

/** Keeps the last pair it was handed. */
public class cl_2 {
    public nx0 first;
    public va0 second;

    public void b(nx0 first, va0 second) {
        this.first = first;
        this.second = second;
    }
}
