/*
 * Drives TouchDispatcher and AdLoadRunnable with kinds they do not list (7 and -1) and checks
 * which entry each one lands on.
 */
package ads.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.adloader.AdLoadRunnable;
import com.inmobi.ads.rendering.InMobiAdActivity;
import com.ironsource.xb_2;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nothing in the app makes the thunks; their rule is that a kind they do not list goes to the last entry. */
@RunWith(RobolectricTestRunner.class)
public class SdkThunksTest {
    @Test
    public void anUnlistedKindGoesToTheLastEntry() {
        // The activity is built without setup, since only its touches list is read.
        InMobiAdActivity activity = Robolectric.buildActivity(InMobiAdActivity.class).get();
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertTrue(new TouchDispatcher(activity, 7).onTouch(new View(activity), event));
        // Kind 7 lands on the last entry, which records "d" as the first element of the first
        // touch entry.
        assertEquals("d", activity.touches.get(0)[0]);

        xb_2 request = new xb_2();
        // Kind -1 lands on the last entry, which loads the request through RewardedAdLoader.
        new AdLoadRunnable(request, -1).run();
        assertEquals(List.of("RewardedAdLoader"), request.loadedBy);
    }
}
