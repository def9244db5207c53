/*
 * Exercises AdFormCallbacks through a minimal subclass whose owner is either an AdsElement, whose
 * loading-form set the inherited handlers shrink and whose log tag they write to, or an MraidView,
 * whose listener gets the MRAID commands that parse. The third case runs an HTML ad through
 * SwitchTask, takes the relay it leaves on the web ad view and checks which relay events reach the
 * tracker, the error callback, the loading set and the log. Log checks read Robolectric's
 * ShadowLog, so they match on tag and message ending.
 */
package ads.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import adform.AdForm;
import adview.AdViewError;
import ads.AdsElement;
import android.webkit.WebView;
import app.task3.SwitchTask;
import app.valvabex.AdEventRelay;
import display.HtmlAdController;
import expirable.ExpirableAdForm;
import iab.IabError;
import java.util.ArrayList;
import java.util.List;
import model.AdError;
import mraid.MraidAdView;
import mraid.MraidView;
import mraid.MraidWebView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import web.WebAdParams;

/** Ad-form callbacks keep the element's loading set and pass MRAID commands on. */
@RunWith(RobolectricTestRunner.class)
public class AdFormCallbacksTest {
    /**
     * onMessage, onClose and onOpenUrl get empty bodies, so only the handlers inherited from
     * AdFormCallbacks are under test.
     */
    static final class Callbacks extends AdFormCallbacks {
        Callbacks(Object owner) {
            // The owner is typed as Object: the cases pass an AdsElement or an MraidView, and the
            // handlers act on whichever one it is.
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
        // The name "banner" becomes part of the log tag "AdsElement (banner)" that the last check
        // reads.
        AdsElement element = new AdsElement("banner");
        AdForm shown = new AdForm() { };
        AdForm failed = new AdForm() { };
        ExpirableAdForm loaded = new ExpirableAdForm() { };
        // All three forms start in the loading set, so each callback below is judged by whether it
        // takes its form out.
        element.getLoadingForms().addAll(List.of(shown, failed, loaded));
        Callbacks callbacks = new Callbacks(element);

        callbacks.onAdFormShown(shown);
        callbacks.onAdFormExpired(loaded, new AdError("expired"));
        // A shown form and an expired one both stay in the set, so the size is still 3.
        assertEquals(3, element.getLoadingForms().size());
        callbacks.onAdFormLoaded(loaded);
        callbacks.onAdFormFailToLoad(failed, new AdError("no fill"));
        // Loading and failing each remove their form, leaving only the shown one; the copy to
        // ArrayList makes the set comparable with a List.
        assertEquals(List.of(shown), new ArrayList<>(element.getLoadingForms()));
        // The failure is logged at ERROR level, with the AdError message at the end of the text.
        assertTrue(ShadowLog.getLogsForTag("AdsElement (banner)").stream()
                .anyMatch(item -> item.type == android.util.Log.ERROR && item.msg.endsWith("onAdFormFailToLoad - no fill")));
    }

    @Test
    public void mraidCommandsReachTheViewListenerOnlyWhenTheyParse() {
        List<String> commands = new ArrayList<>();
        MraidView view = new MraidView() {
            // Records the "command" field of each command handed on; a command with no such field
            // would be recorded as an empty string.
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
        // Only the first input reaches the listener: "not json" fails to parse, and the third is
        // valid JSON but has no command field, and it is dropped too.
        assertEquals(List.of("open"), commands);
        // The rejected inputs leave at least one entry under the MraidAdView tag.
        assertFalse(ShadowLog.getLogsForTag("MraidAdView").isEmpty());
    }

    // The MRAID relay that SwitchTask 28 builds for an HTML ad reaches the renderer, its web-view
    // tracker and the form callbacks.
    @Test
    public void theHtmlAdsRelayReachesRendererTrackerAndForm() {
        List<String> seen = new ArrayList<>();
        // The first argument is the error callback; each call records "events " plus the error
        // message, so its order among the tracker's entries can be checked.
        HtmlAdController controller = new HtmlAdController((renderer, error) -> seen.add("events " + error.getMessage()), null);
        controller.context = RuntimeEnvironment.getApplication();
        controller.webViewTracker = new HtmlAdController.WebViewTracker() {
            @Override
            public void trackWebView(WebView webView) {
                seen.add("tracked");
            }

            @Override
            public void onError(AdViewError error) {
            }

            @Override
            public void onWebViewLoaded(MraidWebView webView) {
                seen.add("loaded");
            }
        };
        AdsElement element = new AdsElement("html");
        // The controller sits in the element's loading set, and its form listener is the
        // callbacks, so a load through the relay can take it out.
        element.getLoadingForms().add(controller);
        controller.adFormListener = new Callbacks(element);
        // run() is called directly, so the relay is in place when the next line reads it.
        new SwitchTask(controller, new WebAdParams(), null, "<p>ad</p>", 28).run();

        AdEventRelay relay = (AdEventRelay) controller.webAdView.listener;
        MraidAdView view = new MraidAdView(controller.context);
        // Loading first reports the web view to the tracker and then as loaded, and the form
        // leaves the loading set.
        relay.onLoaded(view, "u", new MraidWebView(controller.context), false);
        assertTrue(element.getLoadingForms().isEmpty());
        relay.onRenderError(view, new IabError(1, "render"));
        relay.onError(view, new IabError(2, "broken"));
        relay.onLoadFailed(view, new IabError(3, "gone"));
        // Render errors and plain errors both go to the error callback; a failed load does not,
        // and shows up only in the log, checked next.
        assertEquals(List.of("tracked", "loaded", "events render", "events broken"), seen);
        // The failed load reaches the element as an expiry carrying the error message, not as a
        // load failure.
        assertTrue(ShadowLog.getLogsForTag("AdsElement (html)").stream().anyMatch(item -> item.msg.endsWith("onAdFormExpired - gone")));
    }
}
