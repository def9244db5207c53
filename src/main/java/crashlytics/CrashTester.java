package crashlytics;

import android.app.Activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norbenor.event.GSDEvent;

import notification.EventListener2;

import services.ServiceLocator;

/**
 * The crash reporter: takes the crash-report events (an exception under the exception key, any
 * other text as a log line) to Crashlytics once crashlytics is set. testCrash asks for a test
 * crash when Crashlytics starts.
 */
public final class CrashTester implements EventListener2 {
    private static final String EXCEPTION_KEY = "6d7f2fed456d8a4db731503b40cdb5e5";

    public static CrashTester instance;
    public boolean initialized;
    public boolean enabled;
    public boolean testCrash;
    public FirebaseCrashlytics crashlytics;

    public Activity getActivity() {
        return ServiceLocator.getActivityHelper().getActivity();
    }

    @Override
    public void onEvent(GSDEvent event) {
        if (crashlytics == null) {
            return;
        }
        Object value = event.getObject();
        if (EXCEPTION_KEY.equals(event.mEventAction) && value instanceof Throwable) {
            crashlytics.recordException((Throwable) value);
        } else if (value != null) {
            crashlytics.log(String.valueOf(value));
        }
    }
}
