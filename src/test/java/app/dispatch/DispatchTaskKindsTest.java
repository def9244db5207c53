package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;
import audio.AudioEventSink;
import dispatch.DispatchTask;
import emoji.FontLoader;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import listeners.ListenerTask;
import loading.LoadCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.ReuseEvaluation;
import streaming.MessageSender;
import video.VideoEventSink;

/** E28: dispatch.DispatchTask kinds 1 (emoji font load), 4 (format change to the audio or video sink), 7 (message write). */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskKindsTest {

    @Test
    public void withoutASystemFontProviderTheLoadFailsAndItsExecutorStops() {
        List<Throwable> failures = new ArrayList<>();
        LoadCallback callback = new LoadCallback() {
            @Override public void onLoaded(Object metadata) { }
            @Override public void onFailed(Throwable error) { failures.add(error); }
        };
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new DispatchTask(new FontLoader(RuntimeEnvironment.getApplication()), callback, executor, 1).run();
        assertEquals("EmojiCompat font provider not available on this device.", failures.get(0).getMessage());
        assertTrue(executor.isShutdown());
    }

    @Test
    public void aFormatChangeGoesToTheAudioSinkForKind3AndToTheVideoSinkOtherwise() {
        List<String> heard = new ArrayList<>();
        AudioEventSink audio = (format, evaluation) -> heard.add("audio " + format.sampleMimeType + " " + evaluation.decoderName);
        VideoEventSink video = (format, evaluation) -> heard.add("video " + format.sampleMimeType);
        Format aac = new Format.Builder().setSampleMimeType("audio/mp4a-latm").build();
        Format avc = new Format.Builder().setSampleMimeType("video/avc").build();
        new DispatchTask(new ListenerTask(3, audio), aac, new ReuseEvaluation("c2.aac", 1), 4).run();
        new DispatchTask(new ListenerTask(2, video), avc, null, 4).run();
        assertEquals(List.of("audio audio/mp4a-latm c2.aac", "video video/avc"), heard);
    }

    @Test
    public void aMessageIsWritten() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DispatchTask(new MessageSender(out, new MessageSender.Channel(null)), new byte[]{1, 2}, null, 7).run();
        assertArrayEquals(new byte[]{1, 2}, out.toByteArray());
    }
}
