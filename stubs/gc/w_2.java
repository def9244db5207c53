package gc;

/** Stand-in for an ExoPlayer event value (shrunk name). */
public class w_2 {
}
