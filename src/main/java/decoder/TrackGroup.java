package decoder;

/**
 * A decoder reuse evaluation passed with a format event.
 */
public final class TrackGroup {
}
