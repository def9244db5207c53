/* Stand-in for the bundled media3 Cue (shrunk name; outside code): the builder's values. */
package wb;

public final class b_2 implements wa.f_2 {
    public static final b_2 s = new a().a();

    public final a values;

    b_2(a values) {
        this.values = values;
    }
}
