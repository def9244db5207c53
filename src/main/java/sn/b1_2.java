package sn;

/**
 * One entry of a creative's extension list; a_4 is its name.
 */
public final class b1_2 {
    public final String a_4;

    public b1_2(String name) {
        this.a_4 = name;
    }
}
