package nb;

/** Stand-in for ExoPlayer's decoder score provider (shrunk name): c scores one decoder. */
public interface q_2<T> {
    int c(T decoder);
}
