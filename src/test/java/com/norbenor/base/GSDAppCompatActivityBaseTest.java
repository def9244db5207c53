/*
 * Builds a GSDAppCompatActivityBase under Robolectric and checks that the shared app delegate from
 * the service locator records it as its activity and passes pause and resume on to registered
 * adapters. A recording adapter is registered under "test_compat"; the finally block removes it,
 * puts back any adapter held earlier under that key and restores the delegate's previous activity
 * reference.
 */
package com.norbenor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.norbenor.activity.GSDActivityHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.norbenor.adapter.AdapterBase;

import services.ServiceLocator;

/** An AppCompat activity on this base hands itself and its lifecycle to the shared app delegate. */
@RunWith(RobolectricTestRunner.class)
public class GSDAppCompatActivityBaseTest {

    @Test
    public void lifecycleReachesTheAppDelegate() {
        GSDActivityHelper helper = ServiceLocator.getAppDelegate();
        // Kept so the finally block can put back the delegate's earlier activity for later tests.
        WeakReference<android.app.Activity> earlier = helper.activityRef;
        final List<String> calls = new ArrayList<>();
        Object registered = ServiceLocator.adapterManager.adapters.get("test_compat");
        ServiceLocator.adapterManager.addAdapters("test_compat", new AdapterBase() {
            @Override public void onPause() { calls.add("pause"); }
            @Override public void onResume() { calls.add("resume"); }
        });
        try {
            ActivityController<GSDAppCompatActivityBase> controller = Robolectric.buildActivity(GSDAppCompatActivityBase.class);
            // The theme is set before setup because an AppCompat activity fails to create without
            // an AppCompat theme.
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            GSDAppCompatActivityBase activity = controller.setup().get();
            assertSame(activity, helper.getActivity());

            controller.pause().resume();
            // The first "resume" comes from setup (create, start, resume); pause().resume() then
            // adds "pause" and "resume", giving three calls in this order.
            assertEquals(List.of("resume", "pause", "resume"), calls);
        } finally {
            ServiceLocator.adapterManager.adapters.remove("test_compat");
            if (registered != null) {
                ServiceLocator.adapterManager.adapters.put("test_compat", registered);
            }
            helper.activityRef = earlier;
        }
    }
}
