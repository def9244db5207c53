package app.http;

/**
 * The header set that holds no header.
 */
public final class EmptyHeaderSet implements HeaderSet {
    public static final EmptyHeaderSet INSTANCE = new EmptyHeaderSet();

    private EmptyHeaderSet() {
    }
}
