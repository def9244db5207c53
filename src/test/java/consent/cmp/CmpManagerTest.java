/*
 * Tests CmpManager.onRequest against UMP consent information whose status, ad permission, update
 * error and update count are plain fields set by the test. Each test builds a Robolectric
 * activity, fetches that activity's ConsentInformation, sets its fields, then checks the codes the
 * manager reports, the resulting consent status, or how many forms were shown. Posted work only
 * runs when the test idles the main looper.
 */
package consent.cmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The consent flow over the UMP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CmpManagerTest {
    @Test
    public void requiredConsentIsAskedAndAllowsAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        info.consentStatus = ConsentInformation.ConsentStatus.REQUIRED;
        info.canRequestAds = true;
        final List<Integer> codes = new ArrayList<>();
        CmpManager cmp = new CmpManager();
        cmp.onRequest(activity, 0, (code, msg) -> codes.add(code));
        // One request with REQUIRED status is expected to report two codes, 0 and then 3, in that
        // order, and to leave the status OBTAINED.
        assertEquals(List.of(0, 3), codes);
        assertTrue(cmp.loaded);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, info.getConsentStatus());
        // Settled: the next request answers at once, with no new update.
        int updates = info.updateCount;
        // The updateCount saved just before this call shows that the second request reports 0
        // without starting another consent update.
        cmp.onRequest(activity, 0, (code, msg) -> codes.add(code));
        assertEquals(List.of(0, 3, 0), codes);
        assertEquals(updates, info.updateCount);
    }

    @Test
    public void formThatFailedToShowIsShownOnTheNextRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        info.consentStatus = ConsentInformation.ConsentStatus.REQUIRED;
        info.canRequestAds = false;
        CmpManager cmp = new CmpManager();
        // The callback argument may be null. The manager still begins its flow without a listener.
        cmp.onRequest(activity, 1, null);
        // Passing a FormError to the dismissal is how the test makes the first form count as not
        // shown, so the next request has to show it again.
        new ConsentFormListener(cmp, true).onConsentFormDismissed(new FormError(1, "not shown"));
        int shown = UserMessagingPlatform.formShownCount;
        cmp.onRequest(activity, 1, null);
        // Idles the main looper so the form display posted by the second request runs before the
        // shown counter is compared.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(shown + 1, UserMessagingPlatform.formShownCount);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, info.getConsentStatus());
    }

    @Test
    public void failedUpdateIsReportedOnceTheTimeoutPasses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        // With an update error set, the consent update fails and no status is ever settled.
        info.updateError = new FormError(2, "offline");
        final List<Integer> codes = new ArrayList<>();
        CmpManager cmp = new CmpManager();
        cmp.onRequest(activity, 0, (code, msg) -> codes.add(code));
        // Advances the main looper clock by 6 seconds so work scheduled within that delay runs.
        // Code 1 is expected only once that time has passed, and exactly once.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(List.of(1), codes);
    }
}
