/*
 * Runs DispatchTask in three of its kinds against real collaborators. Kind 1 loads the emoji font
 * through FontLoader on a one-thread executor, reports failures to a LoadCallback, and leaves that
 * executor shut down. Kind 4 routes a format change to the audio or video sink chosen by the
 * ListenerTask's kind. Kind 7 writes bytes through MessageSender and tells its channel when the
 * write fails.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;
import audio.AudioEventSink;
import dispatch.DispatchTask;
import emoji.FontLoader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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

/** The dispatch.DispatchTask kinds 1 (emoji font load), 4 (format change to the audio or video sink), 7 (message write). */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskKindsTest {

    /** Runs the emoji font load (DispatchTask 1) on a one-thread executor that it is given back; failures go to the list. */
    private static ThreadPoolExecutor loadFont(List<Throwable> failures) {
        // onLoaded does nothing, so only failures can be observed through this callback.
        LoadCallback callback = new LoadCallback() {
            @Override public void onLoaded(Object metadata) { }
            @Override public void onFailed(Throwable error) { failures.add(error); }
        };
        // The pool has no core threads and at most one worker, and the second test waits for it to
        // terminate before reading the results.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new DispatchTask(new FontLoader(RuntimeEnvironment.getApplication()), callback, executor, 1).run();
        return executor;
    }

    @Test
    public void withoutASystemFontProviderTheLoadFailsAndItsExecutorStops() {
        List<Throwable> failures = new ArrayList<>();
        ThreadPoolExecutor executor = loadFont(failures);
        assertEquals("EmojiCompat font provider not available on this device.", failures.get(0).getMessage());
        assertTrue(executor.isShutdown());
    }

    /**
     * Answers each query with an empty cursor over the requested columns and records the first
     * selection argument, so the test can see which font was asked for.
     */
    public static class EmptyFontProvider extends android.content.ContentProvider {
        static final List<String> asked = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String where, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) { return 0; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            asked.add(args[0]);
            return new android.database.MatrixCursor(projection);
        }
    }

    @Test
    public void aSystemFontProviderIsAskedForTheEmojiFont() throws Exception {
        android.content.pm.ProviderInfo provider = new android.content.pm.ProviderInfo();
        provider.authority = "fonts.test";
        provider.packageName = "com.fonts";
        provider.name = EmptyFontProvider.class.getName();
        provider.applicationInfo = new android.content.pm.ApplicationInfo();
        // The system flag on the provider's application makes it count as a system font provider.
        provider.applicationInfo.flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM;
        provider.applicationInfo.packageName = "com.fonts";
        android.content.pm.PackageInfo pkg = new android.content.pm.PackageInfo();
        pkg.packageName = "com.fonts";
        pkg.applicationInfo = provider.applicationInfo;
        pkg.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0102")};
        org.robolectric.shadows.ShadowPackageManager pm = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(pkg);
        pm.addOrUpdateProvider(provider);
        // The provider is matched through the LOAD_EMOJI_FONT intent action, which is how the font
        // loader finds it.
        pm.addIntentFilterForProvider(new android.content.ComponentName("com.fonts", provider.name), new android.content.IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        org.robolectric.Robolectric.buildContentProvider(EmptyFontProvider.class).create(provider);
        List<Throwable> failures = new ArrayList<>();
        ThreadPoolExecutor executor = loadFont(failures);
        // Here the load runs on the executor, so the test waits up to five seconds for it to
        // finish before checking the results.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of("emojicompat-emoji-font"), EmptyFontProvider.asked);
        // The query asks for emojicompat-emoji-font, and the empty cursor makes the fetch fail
        // with an empty result.
        assertEquals("fetchFonts failed (empty result)", failures.get(0).getMessage());
    }

    @Test
    public void aFormatChangeGoesToTheAudioSinkForKind3AndToTheVideoSinkOtherwise() {
        List<String> heard = new ArrayList<>();
        AudioEventSink audio = (format, evaluation) -> heard.add("audio " + format.sampleMimeType + " " + evaluation.decoderName);
        VideoEventSink video = (format, evaluation) -> heard.add("video " + format.sampleMimeType);
        Format aac = new Format.Builder().setSampleMimeType("audio/mp4a-latm").build();
        Format avc = new Format.Builder().setSampleMimeType("video/avc").build();
        // ListenerTask kind 3 sends the format and the reuse evaluation to the audio sink. Kind 2
        // sends only the format to the video sink, so a null evaluation is accepted there.
        new DispatchTask(new ListenerTask(3, audio), aac, new ReuseEvaluation("c2.aac", 1), 4).run();
        new DispatchTask(new ListenerTask(2, video), avc, null, 4).run();
        assertEquals(List.of("audio audio/mp4a-latm c2.aac", "video video/avc"), heard);
    }

    @Test
    public void aMessageIsWrittenOrItsFailureTold() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A channel with no callback is enough when the write succeeds, and the two bytes end up
        // in the stream.
        new DispatchTask(new MessageSender(out, new MessageSender.Channel(null)), new byte[]{1, 2}, null, 7).run();
        assertArrayEquals(new byte[]{1, 2}, out.toByteArray());

        List<String> failed = new ArrayList<>();
        OutputStream broken = new OutputStream() {
            @Override public void write(int b) throws IOException { throw new IOException("gone"); }
        };
        // When the write fails, the channel's callback receives the message and the IOException,
        // recorded here as the message length and the error text.
        MessageSender.Channel channel = new MessageSender.Channel((message, error) -> failed.add(message.length + " " + error.getMessage()));
        new DispatchTask(new MessageSender(broken, channel), new byte[]{1, 2}, null, 7).run();
        assertEquals(List.of("2 gone"), failed);
    }
}
