/* Stand-in for the bundled media3 player (shrunk name; outside code): z stops it with the error, which it keeps. */
package dk;

public class f0_2 {
    public io.bidmachine.media3.exoplayer.ExoPlaybackException error;

    public void z(io.bidmachine.media3.exoplayer.ExoPlaybackException error) {
        this.error = error;
    }
}
