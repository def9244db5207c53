package kc;

/** Stand-in for an ExoPlayer event value (shrunk name). */
public class q_2 {
}
