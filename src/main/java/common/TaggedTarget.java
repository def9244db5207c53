package common;

/**
 * An object with a tag that says which type it is.
 */
public final class TaggedTarget {
    public final int kind;
    public final Object target;

    public TaggedTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
