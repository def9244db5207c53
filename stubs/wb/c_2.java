package wb;

/** Stand-in for an ExoPlayer event value (shrunk name). */
public class c_2 {
}
