/*
 * Drives PreDrawListener by calling onPreDraw directly, with kind 0 for a ViewTracker or kind 1
 * for a RefreshRequest, then idles the main looper so work launched on BaseScope runs. Kind 0
 * starts each ViewRequest on the tracked view at most once. Kind 1 applies the request's
 * visibility and calls its refresh callback, skipping the callback while the request is active and
 * claimed.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import actions.ViewAction;

import dispatching.BaseScope;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import refresh.RefreshRequest;
import request.ViewRequest;

@RunWith(RobolectricTestRunner.class)
public class PreDrawListenerTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final BaseScope scope = new BaseScope(EmptyCoroutineContext.INSTANCE);

  @Test
  public void firstDrawStartsEachRequestOnce() {
    View view = new View(activity);
    activity.setContentView(view);
    List<ViewAction> actions = new ArrayList<>();
    ViewTracker tracker = new ViewTracker(view);
    ViewRequest request = new ViewRequest((key, action) -> actions.add(action), scope);
    tracker.callbacks.add(request);
    PreDrawListener listener = new PreDrawListener(tracker, 0);

    // onPreDraw returns true on each call so drawing goes on; the second call must not start the
    // request again, leaving one action.
    assertTrue(listener.onPreDraw());
    assertTrue(listener.onPreDraw());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, actions.size());
    assertSame(view, actions.get(0).view);
    assertEquals(3, actions.get(0).kind);
    assertTrue(request.started.get());
    assertSame(view, request.viewRef.get());
    assertEquals(1, request.hits.get());

    // A tracker with no view drops its callbacks without starting them.
    ViewTracker gone = new ViewTracker(null);
    gone.callbacks.add(new ViewRequest((key, action) -> actions.add(action), scope));
    new PreDrawListener(gone, 0).onPreDraw();
    assertTrue(gone.callbacks.isEmpty());

    // A scope whose job is already cancelled makes onPreDraw throw CancellationException to the
    // caller.
    Job cancelled = JobKt.Job(null);
    cancelled.cancel(null);
    ViewTracker late = new ViewTracker(view);
    late.callbacks.add(new ViewRequest((key, action) -> actions.add(action), new BaseScope(cancelled)));
    assertThrows(CancellationException.class, () -> new PreDrawListener(late, 0).onPreDraw());
  }

  @Test
  public void refreshAppliesModeAndClaimsWhileActive() {
    View view = new View(activity);
    AtomicInteger refreshes = new AtomicInteger();
    RefreshRequest request = new RefreshRequest(view, View.INVISIBLE, scope, refreshes::incrementAndGet);
    new PreDrawListener(request, 1).onPreDraw();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.INVISIBLE, view.getVisibility());
    assertEquals(1, refreshes.get());

    // While the request is active and claimed the refresh is skipped; once claimed is cleared it
    // runs, and the claim is left false afterwards.
    request.active.set(true);
    request.claimed.set(true);
    new PreDrawListener(request, 1).onPreDraw();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, refreshes.get());
    request.claimed.set(false);
    new PreDrawListener(request, 1).onPreDraw();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, refreshes.get());
    assertEquals(false, request.claimed.get());
  }
}
