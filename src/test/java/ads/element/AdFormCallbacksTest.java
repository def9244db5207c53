package ads.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import adform.AdForm;
import ads.AdsElement;
import expirable.ExpirableAdForm;
import java.util.ArrayList;
import java.util.List;
import model.AdError;
import mraid.MraidView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** D15: ad-form callbacks keep the element's loading set and pass MRAID commands on. */
@RunWith(RobolectricTestRunner.class)
public class AdFormCallbacksTest {
    static final class Callbacks extends AdFormCallbacks {
        Callbacks(Object owner) {
            super(owner);
        }

        @Override
        public void onMessage(String text) {
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onOpenUrl(String url) {
        }
    }

    @Test
    public void onlyLoadedAndFailedFormsLeaveTheLoadingSet() {
        AdsElement element = new AdsElement("banner");
        AdForm shown = new AdForm() { };
        AdForm failed = new AdForm() { };
        ExpirableAdForm loaded = new ExpirableAdForm() { };
        element.getLoadingForms().addAll(List.of(shown, failed, loaded));
        Callbacks callbacks = new Callbacks(element);

        callbacks.onAdFormShown(shown);
        callbacks.onAdFormExpired(loaded, new AdError("expired"));
        assertEquals(3, element.getLoadingForms().size());
        callbacks.onAdFormLoaded(loaded);
        callbacks.onAdFormFailToLoad(failed, new AdError("no fill"));
        assertEquals(List.of(shown), new ArrayList<>(element.getLoadingForms()));
        assertTrue(ShadowLog.getLogsForTag("AdsElement (banner)").stream()
                .anyMatch(item -> item.type == android.util.Log.ERROR && item.msg.endsWith("onAdFormFailToLoad - no fill")));
    }

    @Test
    public void mraidCommandsReachTheViewListenerOnlyWhenTheyParse() {
        List<String> commands = new ArrayList<>();
        MraidView view = new MraidView() {
            private final Listener listener = (v, command) -> commands.add(command.optString("command"));

            @Override
            public Listener getListener() {
                return listener;
            }
        };
        Callbacks callbacks = new Callbacks(view);
        callbacks.onMraidCommand("{\"command\":\"open\",\"url\":\"https://example.com\"}");
        callbacks.onMraidCommand("not json");
        callbacks.onMraidCommand("{\"url\":\"x\"}");
        assertEquals(List.of("open"), commands);
        assertFalse(ShadowLog.getLogsForTag("MraidAdView").isEmpty());
    }
}
