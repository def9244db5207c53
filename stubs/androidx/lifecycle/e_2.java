package androidx.lifecycle;

/**
 * A lifecycle observer under its short name, with e = resume, f = pause, h = destroy, i = start;
 * hands on to androidx's DefaultLifecycleObserver.
 */
public interface e_2 extends DefaultLifecycleObserver {
    default void e(u_2 owner) {
    }

    default void f(u_2 owner) {
    }

    default void h(u_2 owner) {
    }

    default void i(u_2 owner) {
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        e(u_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        f(u_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        h(u_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        i(u_2.of(owner));
    }
}
