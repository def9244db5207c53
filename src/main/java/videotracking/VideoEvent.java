package videotracking;

/**
 * The playback points a video ad reports.
 */
public enum VideoEvent {
    start,
    firstQuartile,
    midpoint,
    thirdQuartile,
    complete
}
