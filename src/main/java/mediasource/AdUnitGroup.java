package mediasource;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.ArrayList;
import java.util.List;

/** The sample units of one media period and the holder of its extractor; released together. */
public class AdUnitGroup {
    /** Queued samples of one track, with the DRM session that their format needs. */
    public static class SampleUnit {
        public final List<Object> samples = new ArrayList<>();
        public Format upstreamFormat;
        public Format downstreamFormat;
        public DrmSession drmSession;
        public DrmSessionEventListener.EventDispatcher eventDispatcher;

        /** Drops the queued samples, and the upstream format too when resetFormat is set. */
        public void reset(boolean resetFormat) {
            samples.clear();
            if (resetFormat) {
                upstreamFormat = null;
            }
        }
    }

    /** The extractor in use and the input it reads. */
    public static class ExtractorHolder {
        public Object extractor;
        public Object extractorInput;
    }

    public final List<SampleUnit> units = new ArrayList<>();
    public final ExtractorHolder extractorHolder = new ExtractorHolder();
}
