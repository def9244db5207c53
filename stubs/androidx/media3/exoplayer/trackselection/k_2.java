package androidx.media3.exoplayer.trackselection;

/** Stand-in for media3's shrunk track selector parameters. */
public class k_2 {
}
