package functional;

/** Maps a held value to its next value. */
public interface ValueMapper {
    Object apply(Object value);
}
