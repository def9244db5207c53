/*
 * Checks ClickDispatcher, which picks its action from the kind number given with its target. Kind
 * 0 resets a player's track options and dismisses the popup. Kind 1 opens the privacy sheet, and
 * kind 2 calls the settings callback. Kinds 3 and 9 pass the clicked view on to the given lambda.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.FrameLayout;

import app.dialog2.BottomSheetDialog;

import io.bidmachine.PrivacySheetData;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import media.playback.PlayerImpl;
import options.PlaybackOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settings.SettingsController;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
  /**
   * A fully set-up activity supplies the window and context that the popup and the dialogs need.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void trackResetNeedsCommand29() {
    FrameLayout root = new FrameLayout(activity);
    activity.setContentView(root);
    PopupWindow popup = new PopupWindow(new View(activity), 10, 10);
    // The popup is shown first so that its dismissal by the dispatcher can be observed.
    popup.showAtLocation(root, 0, 0, 0);
    PlayerImpl player = new PlayerImpl(PlaybackOptions.DEFAULT);
    PrivacyHost host = new PrivacyHost(new PrivacyHost.Controls(player, popup));

    // Without command 29 among the player's available commands, the click leaves the options
    // untouched and the popup open.
    new ClickDispatcher(host, 0).onClick(root);
    assertSame(PlaybackOptions.DEFAULT, player.currentPlaybackOptions());
    assertTrue(popup.isShowing());

    player.availableCommands.add(29);
    new ClickDispatcher(host, 0).onClick(root);
    PlaybackOptions reset = player.currentPlaybackOptions();
    // After the reset, the options ignore flags -3 and take both the text and track defaults.
    assertEquals(-3, reset.ignoredFlags);
    assertTrue(reset.textDefaults && reset.trackDefaults);
    assertFalse(popup.isShowing());
  }

  @Test
  public void privacySheetSettingsAndAdClicks() {
    View view = new View(activity);
    PrivacySheetData data = new PrivacySheetData(new PrivacySheetData.Params("Privacy", "Sub", Arrays.<String[]>asList(new String[] {"Policy", "https://example.com/p"})));
    new ClickDispatcher(data, 1).onClick(view);
    // instanceRef holds the sheet that the click just showed, and its title and single item come
    // from the privacy data.
    BottomSheetDialog sheet = (BottomSheetDialog) BottomSheetDialog.instanceRef.get();
    assertTrue(sheet.isShowing());
    assertEquals("Privacy", sheet.sheet.title);
    assertEquals(1, sheet.sheet.items.size());

    AtomicInteger clicks = new AtomicInteger();
    new ClickDispatcher(new SettingsController(clicks::incrementAndGet), 2).onClick(view);
    assertEquals(1, clicks.get());
    View[] seen = new View[2];
    new ClickDispatcher(new yads.rb_2(v -> seen[0] = v), 3).onClick(view);
    new ClickDispatcher(new yads.s61(v -> seen[1] = v), 9).onClick(view);
    assertSame(view, seen[0]);
    assertSame(view, seen[1]);
  }
}
