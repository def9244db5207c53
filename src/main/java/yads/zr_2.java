package yads;

/** An SDK entry ordered by a. */
public class zr_2 {
    public final int a;

    public zr_2(int a) {
        this.a = a;
    }
}
