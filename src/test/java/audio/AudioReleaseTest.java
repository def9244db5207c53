/*
 * Runs a release SwitchTask twice, once with a track whose flush succeeds and once with one whose
 * flush throws, resetting AudioSink's static release state before each round. In both rounds the
 * executor is cleared once the main looper has run. The sink listener hears only about the
 * successful release.
 */
package audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import app.task3.SwitchTask;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** F-audio: SwitchTask kind 27 releases a track off the player thread and tells the sink's listener. */
@RunWith(RobolectricTestRunner.class)
public class AudioReleaseTest {
    /**
     * A real stream-mode AudioTrack whose flush throws on request, which makes the release fail.
     */
    static AudioTrack track(boolean fails) {
        return new AudioTrack(AudioManager.STREAM_MUSIC, 48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM) {
            @Override
            public void flush() {
                if (fails) throw new IllegalStateException("flush");
            }
        };
    }

    @Test
    public void onlyASucceededReleaseIsReported() {
        List<AudioTrackConfig> released = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        AudioTrackConfig config = new AudioTrackConfig();
        for (boolean fails : new boolean[] {false, true}) {
            AudioSink.pendingReleaseCount = 1;
            // The run clears this static executor, as asserted below, so each round needs a fresh
            // one.
            AudioSink.releaseExecutor = Executors.newSingleThreadExecutor();
            try {
                new SwitchTask(track(fails), (listeners.AudioSinkListener) released::add, handler, config, 27).run();
                // In the failing round, run must throw the flush error into the catch below;
                // reaching fail means that error was swallowed.
                if (fails) fail();
            } catch (IllegalStateException expected) {
            }
            // Runs whatever the task handed to the main-looper handler before the checks.
            ShadowLooper.idleMainLooper();
            assertNull(AudioSink.releaseExecutor);
        }
        assertEquals(List.of(config), released);
    }
}
