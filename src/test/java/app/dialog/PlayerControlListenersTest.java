/*
 * Drives the PlayerController animation listeners directly and checks the views and uxState they
 * leave. ViewClickListener kind 0 toggles the overflow controls. VisibilityAnimationListener kinds
 * 0 to 3 hide or show parts and set uxState. TransitionAnimationListener moves uxState through a
 * transition and posts a deferred task, and ValueAnimationListener applies fade values. Idling the
 * main looper lets started animations finish before the assertions.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import controls.PlayerController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlListenersTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  /**
   * Builds a controller with all five control views and the extras hidden, which is the layout the
   * overflow toggle starts from.
   */
  private PlayerController controller() {
    PlayerController c = new PlayerController(0);
    c.backgroundView = new View(ctx);
    c.centerView = new View(ctx);
    c.minimalControls = new View(ctx);
    c.basicControls = new View(ctx);
    c.extraControls = new View(ctx);
    c.extraControls.setVisibility(View.INVISIBLE);
    return c;
  }

  @Test
  public void overflowClickExpandsThenCollapses() {
    PlayerController c = controller();
    // The first click swaps the extras in for the basic controls. One second of looper time lets
    // the slide end at translation 0, and the second click reverses the swap.
    new ViewClickListener(c, 0).onClick(new View(ctx));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, c.extraControls.getVisibility());
    assertEquals(View.INVISIBLE, c.basicControls.getVisibility());
    assertEquals(0f, c.extraControls.getTranslationX(), 0f);

    new ViewClickListener(c, 0).onClick(new View(ctx));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, c.basicControls.getVisibility());
    assertEquals(View.INVISIBLE, c.extraControls.getVisibility());
  }

  @Test
  public void hideAndShowVisibility() {
    PlayerController c = controller();
    // Kind 0, on end, hides the background, center and minimal controls.
    new VisibilityAnimationListener(c, 0).onAnimationEnd(null);
    assertEquals(View.INVISIBLE, c.backgroundView.getVisibility());
    assertEquals(View.INVISIBLE, c.centerView.getVisibility());
    assertEquals(View.INVISIBLE, c.minimalControls.getVisibility());

    ScrubberBar bar = new ScrubberBar(ctx);
    bar.scrubberScale = 0f;
    bar.scrubberHidden = true;
    c.timeBar = bar;
    // Kind 1, on start, shows the background, unhides the scrubber and animates its scale from 0
    // to 1. Minimal controls stay hidden unless isMinimalMode is set, as the next step checks.
    new VisibilityAnimationListener(c, 1).onAnimationStart(null);
    assertEquals(View.VISIBLE, c.backgroundView.getVisibility());
    assertEquals(View.INVISIBLE, c.minimalControls.getVisibility());
    assertFalse(bar.scrubberHidden);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1f, bar.scrubberScale, 0f);

    c.isMinimalMode = true;
    new VisibilityAnimationListener(c, 1).onAnimationStart(null);
    assertEquals(View.VISIBLE, c.minimalControls.getVisibility());
    // Kind 2 sets uxState to 4 on start, and kind 3 returns it to 0 on end.
    new VisibilityAnimationListener(c, 2).onAnimationStart(null);
    assertEquals(4, c.uxState);
    new VisibilityAnimationListener(c, 3).onAnimationEnd(null);
    assertEquals(0, c.uxState);
  }

  @Test
  public void transitionStatesPostDeferredTaskOnce() {
    PlayerController c = controller();
    AtomicInteger runs = new AtomicInteger();
    c.deferredTask = runs::incrementAndGet;
    c.pendingRepost = true;
    android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    PrivacyScreen screen = new PrivacyScreen(host);
    host.setContentView(screen);
    TransitionAnimationListener hide = new TransitionAnimationListener(c, screen, 0);
    hide.onAnimationStart(null);
    assertEquals(3, c.uxState);
    // End is called twice, yet after the posted work runs, the deferred task has run once,
    // pendingRepost is cleared and uxState is 1.
    hide.onAnimationEnd(null);
    hide.onAnimationEnd(null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, c.uxState);
    assertEquals(1, runs.get());
    assertFalse(c.pendingRepost);
    new TransitionAnimationListener(c, screen, 1).onAnimationEnd(null);
    assertEquals(2, c.uxState);
  }

  @Test
  public void fadeValuesReachTheViews() {
    PlayerController c = controller();
    ValueAnimator fade = ValueAnimator.ofFloat(0f, 0.25f);
    // Kind 1 copies each animated value to the background alpha and keeps the last one in
    // animatedValue, so the end value 0.25 shows in both places.
    fade.addUpdateListener(new ValueAnimationListener(c, 1));
    fade.start();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(0.25f, c.backgroundView.getAlpha(), 0f);
    assertTrue(c.animatedValue == 0.25f);
  }
}
