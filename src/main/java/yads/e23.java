package yads;

/** An SDK entry with two ordering keys. */
public class e23 {
    public final int a;
    public final int b;

    public e23(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
