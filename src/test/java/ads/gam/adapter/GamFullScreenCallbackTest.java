/*
 * Checks that GamFullScreenCallback turns GAM's full-screen events into AdProcessor calls, through
 * a FullScreenShowListener and a ShowDispatcher, in the order they arrive.
 */
package ads.gam.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.ads.FullScreenShowListener;
import app.errors.AdsError;
import app.show.AdProcessor;
import app.show.ShowDispatcher;
import com.google.android.gms.ads.AdError;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** GAM full-screen events reach the ad's processor, finished before closed. */
public class GamFullScreenCallbackTest {
    private final List<String> calls = new ArrayList<>();
    private AdsError failure;
    private final AdProcessor processor = new AdProcessor() {
        @Override public void processImpression() { calls.add("impression"); }
        @Override public void processClicked() { calls.add("clicked"); }
        @Override public void processFinished() { calls.add("finished"); }
        @Override public void processClosed() { calls.add("closed"); }
        @Override public void processShowFail(AdsError error) { calls.add("showFail"); failure = error; }
    };

    @Test
    public void eventsReachTheProcessorInOrder() {
        // Impression and click each map to the matching processor call.
        GamFullScreenCallback callback = new GamFullScreenCallback(new FullScreenShowListener(new ShowDispatcher(processor)), 0);
        callback.onAdImpression();
        callback.onAdClicked();
        callback.onAdDismissedFullScreenContent();
        // A single dismissal gives two calls: finished, then closed.
        assertEquals(List.of("impression", "clicked", "finished", "closed"), calls);
    }

    @Test
    public void showFailureKeepsTheGamCodeAndMessage() {
        new GamFullScreenCallback(new FullScreenShowListener(new ShowDispatcher(processor)), 0)
                .onAdFailedToShowFullScreenContent(new AdError(3, "ad expired", "gam"));
        // A GAM show error becomes an AdsError of type SHOW_FAILURE that keeps GAM's code (3) and
        // message.
        assertSame(AdsError.SHOW_FAILURE, failure.type);
        assertEquals(3, failure.code);
        assertEquals("ad expired", failure.message);
    }
}
