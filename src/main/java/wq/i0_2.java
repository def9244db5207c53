package wq;

/** A finished computation's value. */
public final class i0_2<T> {
    private final T value;

    public i0_2(T value) {
        this.value = value;
    }

    public T D() {
        return value;
    }
}
