package bb;

/** Stand-in for ExoPlayer's time-to-sample mapping (shrunk name): a maps a time in us to a sample index. */
public interface c_2 {
    long a(long timeUs);
}
