/* Stand-in for the bundled media3 AdPlaybackState (shrunk name; outside code). */
package vb;

/**
 * Only holds values, lacking media3's lookups such as getAdGroupIndexForPositionUs.
 */
public final class b_2 implements wa.f_2 {
    public static final b_2 h = new b_2(null, new a[0], 0L, -9223372036854775807L, 0);

    public final Object adsId;
    public final a[] groups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public b_2(Object adsId, a[] groups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adsId = adsId;
        this.groups = groups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
