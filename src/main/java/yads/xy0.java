package yads;

/** Takes one value. */
public interface xy0 {
    void accept(Object value);
}
