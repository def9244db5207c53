/*
 * Checks OverlapCheck, GeometryCheck and LifecycleCheck against a 100 by 100 px ad view at the top
 * left of a FrameLayout. cover adds another view and lays the whole root out again, so each check
 * sees real bounds, and a change to layout params only takes effect on the next cover call.
 */
package ads.visibility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewChecksTest {
    private Activity activity;
    private FrameLayout root;
    private View ad;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        ad = new View(activity);
        root.addView(ad, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
    }

    private View cover(int left, int width) {
        View other = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, 100);
        lp.leftMargin = left;
        root.addView(other, lp);
        // Measures and lays out the root at exactly 480x800 px, so every child has its bounds
        // before a check runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return other;
    }

    @Test
    public void overlapCheckPassesASmallOverlapAndFailsALargeOne() {
        // The cover spans x 80 to 180, so 80 of the ad's 100 px width stays uncovered.
        View other = cover(80, 100);
        OverlapCheck check = new OverlapCheck(1, 70f);
        // With threshold 70, 80% uncovered passes; after the cover moves to x 40 (applied by the
        // cover call below), only 40% stays uncovered and the check fails, while the view at x 400
        // does not touch the ad.
        assertTrue(check.check(ad));
        ((FrameLayout.LayoutParams) other.getLayoutParams()).leftMargin = 40;
        cover(400, 10);
        assertFalse(check.check(ad));
        other.setVisibility(View.GONE);
        // A GONE view no longer counts as covering.
        assertTrue(check.check(ad));
    }

    @Test
    public void overlapScopesOtherThanTheFirstAreNotChecked() {
        cover(0, 100);
        assertFalse(new OverlapCheck(1, 50f).check(ad));
        // A fully covered ad fails with scope 1 but passes with scope 2.
        assertTrue(new OverlapCheck(2, 50f).check(ad));
    }

    @Test
    public void geometryCheckAppliesEachThreshold() {
        cover(400, 10);
        float density = activity.getResources().getDisplayMetrics().density;
        // The thresholds are in dp, so the ad's 100 px is divided by the display density.
        float sizeDp = 100 / density;
        // Null turns a threshold off; size thresholds 1 dp above the ad's size fail, and a minimum
        // alpha of 0.5 fails at alpha 0.4.
        assertTrue(new GeometryCheck(true, 1f, sizeDp, sizeDp).check(ad));
        assertFalse(new GeometryCheck(true, null, sizeDp + 1, null).check(ad));
        assertFalse(new GeometryCheck(true, null, null, sizeDp + 1).check(ad));
        ad.setAlpha(0.4f);
        assertFalse(new GeometryCheck(false, 0.5f, null, null).check(ad));
        ad.setVisibility(View.INVISIBLE);
        // With the first flag true an INVISIBLE ad fails; with it false and no other threshold
        // set, it passes.
        assertFalse(new GeometryCheck(true, null, null, null).check(ad));
        assertTrue(new GeometryCheck(false, null, null, null).check(ad));
    }

    @Test
    public void lifecycleCheckNeedsWindowFocusOnlyWhenAsked() {
        assertTrue(new LifecycleCheck(List.of()).check(ad));
        // With HAS_WINDOW_FOCUS asked for, a new view that was never attached fails; an empty list
        // asks for nothing, and the ad passes.
        assertFalse(new LifecycleCheck(List.of(ViewState.HAS_WINDOW_FOCUS)).check(new View(activity)));
    }
}
