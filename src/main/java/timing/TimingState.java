package timing;

/**
 * A media position with the playback speed and the offset it was taken at.
 */
public final class TimingState {
    public long timeUs;
    public float speed;
    public long offsetUs;
}
