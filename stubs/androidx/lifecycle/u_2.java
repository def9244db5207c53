package androidx.lifecycle;

/**
 * A lifecycle owner under its short name; hands on to androidx's LifecycleOwner.
 */
public interface u_2 extends LifecycleOwner {
    /** The owner as a u_2. */
    static u_2 of(final LifecycleOwner owner) {
        if (owner instanceof u_2) {
            return (u_2) owner;
        }
        return owner::getLifecycle;
    }
}
