package qi;

/**
 * Log texts built on demand; kind 1 names an anchor that has no mapping.
 */
public final class h_2 implements lq.a {
    private final Object value;
    private final int kind;

    public h_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 1 ? "Unknown anchor: " + value : String.valueOf(value);
    }
}
