package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.moloco.sdk.service_locator.MediaServiceLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults;

import org.junit.Test;

public class MediaConfigTest {
    @Test
    public void locatorServesTheDefaultMediaConfig() {
        MediaConfig config = MediaServiceLocator.getMediaConfig();
        assertEquals(MediaConfigDefaults.DEFAULT_CONFIG, config);
        assertEquals(512000, config.chunkSize);
        assertEquals("MediaConfig(chunkSize=512000, isStreamingEnabled=false, "
                + "minStreamingPlayableDurationOnTimeoutSecs=1.0, mediaCacheDiskCleanUpLimit=209715200)", config.toString());
    }

    @Test
    public void equalityAndHashFollowEveryField() {
        MediaConfig base = new MediaConfig(512000, 1.0d, false);
        assertEquals(base.hashCode(), MediaConfigDefaults.DEFAULT_CONFIG.hashCode());
        MediaConfig streaming = new MediaConfig(512000, 1.0d, true);
        assertNotEquals(base, streaming);
        assertNotEquals(base.hashCode(), streaming.hashCode());
        assertNotEquals(base, new MediaConfig(512000, 2.0d, false));
        assertEquals(new MediaConfig(1, Double.NaN, false), new MediaConfig(1, Double.NaN, false));
    }
}
