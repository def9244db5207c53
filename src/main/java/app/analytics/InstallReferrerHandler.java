/*
 * Reports the app install event once per handler, built from install referrer details or from a
 * failure reason. DeferredTask and the referrer callbacks call reportInstallReferrer after trying
 * to read the referrer. The method builds a property set from the details and the configured
 * channel and sends it as "#app_install" through the SDK tracker.
 */
package app.analytics;

import ai.cyrelio.analytics.utils.PresetEvent;

import android.os.SystemClock;

import app.core.SdkHelper;
import app.store.CyreLioClient;
import app.ixlerio.PlayerHolder;
import app.text.StringChecks;

import com.android.installreferrer.api.ReferrerDetails;

import io.ktor.utils.io.t0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.json.JSONObject;

public final class InstallReferrerHandler {
    public CyreLioClient tracker;

    /**
     * Shared lazy value built by ReferrerHandlerFactory.FACTORY, created once under a lock on
     * first access.
     */
    public static final Lazy lazyTracker = t0_2.t(LazyThreadSafetyMode.SYNCHRONIZED, ReferrerHandlerFactory.FACTORY);
    /**
     * Guards against more than one report when several callbacks or threads finish.
     */
    public final AtomicBoolean handled = new AtomicBoolean(false);

    public final void reportInstallReferrer(ReferrerDetails referrerDetails, String str) {
        // When the Install preset event is switched off, nothing is recorded and handled stays
        // false.
        if (!PresetEvent.Install.isOn$datatowerai_core_publicRelease()) {
            return;
        }
        // Only the first caller to flip handled from false to true sends the event, and every
        // later call returns without effect.
        if (this.handled.compareAndSet(false, true)) {
            // an empty failure message means the referrer details are valid
            boolean succeeded = StringChecks.isBlank(str);
            // elapsedRealtime is read before the properties are built and becomes the event time.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            EventTracker Instance = SdkHelper.getTracker();
            JSONObject properties = new JSONObject();
            String channel = SdkHelper.getInstance().channel;
            // Properties are filled only when PlayerHolder.instance is set, and otherwise the
            // event is tracked with an empty JSON object.
            if (PlayerHolder.instance != null) {
                // On success the channel is appended to the referrer, so referrer "utm_source=x"
                // with channel "gp" gives "utm_source=x&cnl=gp". On failure referrerDetails is
                // never read.
                PlayerHolder.put(properties, "#referrer_url", succeeded ? referrerDetails.getInstallReferrer() + "&cnl=" + channel : com.moloco.sdk.service_locator.c_2.k("cnl=", channel));
                PlayerHolder.put(properties, "#referrer_click_time", succeeded ? referrerDetails.getReferrerClickTimestampSeconds() : 0L);
                PlayerHolder.put(properties, "#referrer_click_time_server", succeeded ? referrerDetails.getReferrerClickTimestampServerSeconds() : 0L);
                PlayerHolder.put(properties, "#app_install_time", succeeded ? referrerDetails.getInstallBeginTimestampSeconds() : 0L);
                PlayerHolder.put(properties, "#app_install_time_server", succeeded ? referrerDetails.getInstallBeginTimestampServerSeconds() : 0L);
                PlayerHolder.put(properties, "#instant_experience_launched", succeeded ? referrerDetails.getGooglePlayInstantParam() : false);
                PlayerHolder.put(properties, "#cnl", channel);
                // Only failed reports carry the reason text.
                if (!succeeded) {
                    PlayerHolder.put(properties, "#failed_reason", str);
                }
            }
            // The InstallTrackCallback of kind 0 receives this handler so it can act after
            // tracking.
            Instance.track("#app_install", elapsedRealtime, "track", true, properties, new InstallTrackCallback(this, 0));
        }
    }
}
