package qe;

/**
 * Stand-in for a Firebase Remote Config value: the text a and its source b (2 remote, 1 default,
 * 0 none).
 */
public final class o_2 {
    public final String a;
    public final int b;

    public o_2(String value, int source) {
        this.a = value;
        this.b = source;
    }
}
