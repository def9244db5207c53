package androidx.lifecycle;

/**
 * The process lifecycle owner under its short name: j is the one instance and g its lifecycle;
 * hands on to androidx's ProcessLifecycleOwner. b and c count started and resumed activities; d and
 * e say that ON_PAUSE and ON_STOP have been sent.
 */
public final class j0_2 implements u_2 {
    public static final j0_2 j = new j0_2();

    public final w_2 g = new w_2((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle());

    @Override
    public Lifecycle getLifecycle() {
        return g;
    }

    public int b;
    public int c;
    public boolean d = true;
    public boolean e = true;
}
