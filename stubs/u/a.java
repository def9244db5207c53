package u;

/** Stand-in for a data-transport payload transformer (shrunk name): apply turns a value into the sent form. */
public interface a<T> {
    Object apply(T value);
}
