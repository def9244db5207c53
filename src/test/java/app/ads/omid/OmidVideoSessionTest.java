/*
 * Checks that OmidVideoSession turns player callbacks into calls on AdEvents and MediaEvents
 * doubles that record each event. Every call is posted to the main looper and stays invisible
 * until the looper is drained. A repeated load or playback-start callback records one event, the
 * skip offset sets the VAST properties, and an impression needs an AdSession. MediaStartRunnable
 * and VolumeChangeRunnable are also run directly against a VideoSession.
 */
package app.ads.omid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import video.VideoSession;

/** Player callbacks become OMID events, posted to the main thread. */
@RunWith(RobolectricTestRunner.class)
public class OmidVideoSessionTest {
    private final AdEvents adEvents = new AdEvents();
    private final MediaEvents mediaEvents = new MediaEvents();

    /**
     * Builds a session with the given skip offset and a one-element obstruction list, which may
     * hold null, then swaps in the recording doubles.
     */
    private OmidVideoSession session(Float skipOffset, View obstruction) {
        ArrayList<View> obstructions = new ArrayList<>();
        obstructions.add(obstruction);
        OmidVideoSession session = new OmidVideoSession(obstructions, skipOffset);
        session.adSession = new AdSession();
        session.valvaBex = adEvents;
        session.mediaEvents = mediaEvents;
        return session;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playerEventsReachOmidInOrderOnTheMainThread() {
        View obstruction = new View(RuntimeEnvironment.getApplication());
        OmidVideoSession session = session(5f, obstruction);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        session.attachAdView(null, container);
        session.onAdLoaded(container);
        session.onAdLoaded(container);
        session.onMediaStarted(15000f, 0.5f);
        session.onPlaybackStarted();
        session.onPlaybackStarted();
        session.onFirstQuartile();
        session.onVolumeChanged(0f);
        session.onAdClicked();
        session.onComplete();
        // Nothing has reached MediaEvents yet, since every call was posted to the main looper.
        assertTrue(mediaEvents.events.isEmpty());

        idle();
        assertSame(container, session.adSession.adView);
        assertEquals(List.of(obstruction), session.adSession.obstructions);
        // The duration 15000 is reported as 15.0 seconds, the doubled onPlaybackStarted yields one
        // bufferFinish, and the click becomes a CLICK interaction.
        assertEquals(List.of("start 15.0 0.5", "bufferFinish", "firstQuartile", "volumeChange 0.0",
                "interaction CLICK", "complete"), mediaEvents.events);
        // The doubled onAdLoaded records one event: the VastProperties built from skip offset 5.
        assertEquals(1, adEvents.events.size());
        VastProperties properties = (VastProperties) adEvents.events.get(0);
        assertTrue(properties.skippable);
        assertEquals(5f, properties.skipOffset, 0);
    }

    @Test
    public void negativeOffsetIsNotSkippableAndImpressionNeedsASession() {
        OmidVideoSession session = session(-1f, null);
        // A negative skip offset gives non-skippable VAST properties.
        assertFalse(session.vastProperties.skippable);
        session.adSession = null;
        session.onAdShown();
        // With no AdSession, neither impression call records anything.
        session.onAdViewed(null);
        idle();
        assertTrue(adEvents.events.isEmpty());
        session.adSession = new AdSession();
        session.onAdShown();
        idle();
        assertEquals(List.of("impression"), adEvents.events);
    }

    @Test
    public void theOtherPlayerKindAndWrongTypesAreHandled() {
        VideoSession other = new VideoSession();
        other.mediaEvents = mediaEvents;
        // With 1 as the last argument the runnables record on the VideoSession, and the duration
        // 2000 again becomes 2.0. With 0 the volume change records nothing.
        new MediaStartRunnable(other, 2000f, 1f, 1).run();
        new VolumeChangeRunnable(other, 0.25f, 1).run();
        new VolumeChangeRunnable(other, 0.25f, 0).run();
        assertEquals(List.of("start 2.0 1.0", "volumeChange 0.25"), mediaEvents.events);
    }
}
