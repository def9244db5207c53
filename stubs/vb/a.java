/* Stand-in for the bundled media3 AdPlaybackState.AdGroup (shrunk name; outside code). */
package vb;

import android.net.Uri;

import io.bidmachine.MultiTypeHandler;

/**
 * Only holds values; media3's AdGroup also offers methods such as getFirstAdIndexToPlay, absent
 * here.
 */
public final class a implements wa.f_2 {
    /** Rebuilds an ad group from its Bundle. */
    public static final MultiTypeHandler j = new MultiTypeHandler(4);

    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    public a(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }
}
