package ads.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.adloader.AdLoadRunnable;
import app.unity.callbacks.UnityInitTask;
import app.unity.callbacks.UnityLoadTask;
import app.unity.callbacks.UnityTokenTask;
import com.inmobi.ads.rendering.InMobiAdActivity;
import com.ironsource.xb_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D20: each thunk kind reaches its own SDK entry. */
@RunWith(RobolectricTestRunner.class)
public class SdkThunksTest {
    @Test
    public void touchKindsPickTheirHandlerAndPassTheEventOn() {
        InMobiAdActivity activity = Robolectric.buildActivity(InMobiAdActivity.class).get();
        View view = new View(activity);
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        for (int kind : new int[]{0, 1, 2, 7}) {
            assertTrue(new TouchDispatcher(activity, kind).onTouch(view, event));
        }
        assertEquals(4, activity.touches.size());
        assertEquals("a", activity.touches.get(0)[0]);
        assertEquals("c", activity.touches.get(2)[0]);
        assertEquals("d", activity.touches.get(3)[0]);
        assertTrue(activity.touches.get(3)[2] == event);
    }

    @Test
    public void unityAndIronSourceThunksRouteByKind() {
        UnityAds.calls.clear();
        IUnityAdsTokenListener token = new IUnityAdsTokenListener() { };
        IUnityAdsLoadListener load = new IUnityAdsLoadListener() { };
        Throwable error = new IllegalStateException("x");
        new UnityTokenTask(token, 1).run();
        new UnityTokenTask(token, 5).run();
        new UnityInitTask(new IUnityAdsInitializationListener() { }, error, 0).run();
        new UnityLoadTask(load, "placement", error, 3).run();
        assertEquals("g", UnityAds.calls.get(0)[0]);
        assertEquals("UnityAdsImplementation.b", UnityAds.calls.get(1)[0]);
        assertEquals("c", UnityAds.calls.get(2)[0]);
        assertTrue(UnityAds.calls.get(2)[2] == error);
        assertEquals("e", UnityAds.calls.get(3)[0]);
        assertEquals("placement", UnityAds.calls.get(3)[2]);

        xb_2 request = new xb_2();
        new AdLoadRunnable(request, 1).run();
        new AdLoadRunnable(request, -1).run();
        assertEquals(List.of("InterstitialAdLoader", "RewardedAdLoader"), request.loadedBy);
    }
}
