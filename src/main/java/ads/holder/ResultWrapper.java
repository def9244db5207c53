/*
 * Immutable holder for one value, which may be null; EMPTY wraps null.
 */
package ads.holder;

public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    public static final ResultWrapper EMPTY = new ResultWrapper(null);
}
