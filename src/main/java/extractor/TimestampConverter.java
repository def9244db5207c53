package extractor;

/** Maps a time in microseconds to a position in the stream. */
public interface TimestampConverter {
    long clampPosition(long timeUs);
}
