package yads;

/** Keeps the last pair it was handed. */
public class un1 {
    public o51 first;
    public zn1 second;

    public void a(o51 first, zn1 second) {
        this.first = first;
        this.second = second;
    }
}
