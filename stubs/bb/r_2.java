package bb;

/** Stand-in for ExoPlayer's stream metadata (shrunk name): e the sample rate, j the total sample count. */
public class r_2 {
    public final long e;
    public final long j;

    public r_2(long sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
