package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norbenor.adapter.AdapterBase;
import com.norbenor.event.GSDEvent;

import notification.EventListener2;

/**
 * The crash-report adapter: subscribed to GSDFBCrashlytics events, it hands exceptions and log
 * lines to Crashlytics once the activity has set it up (crashlytics stays null until then).
 */
public final class CrashTester extends AdapterBase implements EventListener2 {
    public static CrashTester instance;
    public boolean initialized;
    public boolean testCrash;
    public FirebaseCrashlytics crashlytics;

    @Override
    public void onEvent(GSDEvent event) {
        FirebaseCrashlytics reporter = crashlytics;
        if (reporter == null) {
            return;
        }
        Object data = event.getObject(0);
        if ("6d7f2fed456d8a4db731503b40cdb5e5".equals(event.mEventAction) && data instanceof Throwable) {
            reporter.recordException((Throwable) data);
        } else if (data != null) {
            reporter.log(String.valueOf(data));
        }
    }
}
