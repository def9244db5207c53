package androidx.lifecycle;

/**
 * The process lifecycle owner under its short name: j is the one instance and g its lifecycle;
 * hands on to androidx's ProcessLifecycleOwner.
 */
public final class j0_2 implements u_2 {
    public static final j0_2 j = new j0_2();

    public final Lifecycle g = ProcessLifecycleOwner.get().getLifecycle();

    @Override
    public Lifecycle getLifecycle() {
        return g;
    }
}
