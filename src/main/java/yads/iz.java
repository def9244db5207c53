package yads;

/** Maps one value to another. */
public interface iz {
    Object apply(Object value);
}
