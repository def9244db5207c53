/*
 * Feeds player events to PlayerViewListener and checks how it updates PlayerUi. Clicks and
 * playback changes drive the controller's uxState, and the buffering and error views follow player
 * state. Position changes remember the current period id under conditions, while track,
 * first-frame and cue events toggle the shutter, the artwork and the subtitles. The shared
 * PlayerImpl's fields are set directly before each event, so the listener reads the new values.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import controls.PlayerController;

import io.bidmachine.media3.ui.SubtitleView;

import java.util.Arrays;

import media.common.CueList;
import media.common.MediaTimeline;
import media.common.TimelinePeriod;
import media.common.TrackGroups;
import media.playback.PlayerImpl;
import media.text.CueSet;

import options.PlaybackOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewListenerTest {
  private final Context ctx = RuntimeEnvironment.getApplication();
  private final PlayerImpl player = new PlayerImpl(PlaybackOptions.DEFAULT);
  private final PlayerUi ui = new PlayerUi(ctx);
  private final PlayerViewListener listener = new PlayerViewListener(ui);

  /**
   * Wires a controller into the UI's control view and attaches the player, which every listener
   * path reads through ui.
   */
  private PlayerController controls() {
    PlayerController c = new PlayerController(0);
    c.backgroundView = new View(ctx);
    c.centerView = new View(ctx);
    ui.controlView = new PrivacyScreen(ctx);
    ui.controlView.controller = c;
    ui.player = player;
    return c;
  }

  @Test
  public void controllerFollowsClicksStateAndAds() {
    PlayerController c = controls();
    ui.bufferingView = new View(ctx);
    ui.errorMessageView = new TextView(ctx);
    // Clicks toggle the controls: the first hides them with uxState 1, and the second returns
    // uxState to 0.
    listener.onClick(ui);
    assertEquals(1, c.uxState);
    assertEquals(View.INVISIBLE, c.backgroundView.getVisibility());
    listener.onClick(ui);
    assertEquals(0, c.uxState);

    player.playbackState = 2;
    player.playWhenReady = true;
    player.errorMessage = "boom";
    player.playingAd = true;
    // State 2 with playWhenReady shows the buffering view and the player's error text, and leaves
    // uxState at 1 while an ad plays.
    listener.onPlaybackStateChanged(2);
    assertEquals(1, c.uxState);
    assertEquals(View.VISIBLE, ui.bufferingView.getVisibility());
    assertEquals("boom", ui.errorMessageView.getText().toString());

    ui.hideDuringAds = false;
    // With hideDuringAds off, this change brings uxState back to 0. Playback state 3 then hides
    // the buffering view with GONE.
    listener.onPlayWhenReadyChanged(false, 1);
    assertEquals(0, c.uxState);
    player.playbackState = 3;
    listener.onPlayWhenReadyChanged(true, 1);
    assertEquals(View.GONE, ui.bufferingView.getVisibility());
  }

  @Test
  public void periodIsRememberedWhileItMatchesTheItem() {
    controls();
    ui.shutterView = new View(ctx);
    player.timeline = new MediaTimeline(Arrays.asList(new TimelinePeriod("p0", 0), new TimelinePeriod("p1", 1)));
    player.tracks = new TrackGroups(Arrays.asList(2));
    player.periodIndex = 1;
    player.itemIndex = 1;

    // Without commands 17 and 30 available, the period is not remembered.
    listener.onPositionChanged(new CueList(player.tracks));
    assertNull(listener.lastPeriodId);

    player.availableCommands.addAll(Arrays.asList(17, 30));
    listener.onPositionChanged(new CueList(player.tracks));
    // With both commands available, the period at periodIndex 1 is remembered by its id.
    assertEquals("p1", listener.lastPeriodId);

    player.availableCommands.remove(30);
    ui.shutterView.setVisibility(View.INVISIBLE);
    player.tracks = TrackGroups.EMPTY;
    listener.onPositionChanged(new CueList(player.tracks));
    // Without command 30 and with empty tracks, the id stays because itemIndex 1 still equals the
    // 1 given to period p1, and the shutter is left alone.
    assertEquals("p1", listener.lastPeriodId);
    assertEquals(View.INVISIBLE, ui.shutterView.getVisibility());

    player.itemIndex = 0;
    listener.onPositionChanged(new CueList(player.tracks));
    // Once itemIndex 0 no longer matches, the id is cleared and the shutter is shown.
    assertNull(listener.lastPeriodId);
    assertEquals(View.VISIBLE, ui.shutterView.getVisibility());
  }

  @Test
  public void tracksFramesAndCues() {
    controls();
    ui.shutterView = new View(ctx);
    ui.imageView = new ImageView(ctx);
    ui.imageView.setImageDrawable(new ColorDrawable(0));

    ui.shutterView.setVisibility(View.INVISIBLE);
    // The shutter stays hidden here. It becomes visible only once playbackState is 3 and the
    // tracks include type 3.
    listener.onTracksChanged(new TrackGroups(Arrays.asList(3)));
    assertEquals(View.INVISIBLE, ui.shutterView.getVisibility());
    player.playbackState = 3;
    listener.onTracksChanged(TrackGroups.EMPTY);
    assertEquals(View.INVISIBLE, ui.shutterView.getVisibility());
    listener.onTracksChanged(new TrackGroups(Arrays.asList(3)));
    assertEquals(View.VISIBLE, ui.shutterView.getVisibility());

    // The first rendered frame hides the shutter and drops the artwork drawable. With track types
    // 2 and 4, the image view is hidden as well.
    listener.onRenderedFirstFrame();
    assertEquals(View.INVISIBLE, ui.shutterView.getVisibility());
    assertNull(ui.imageView.getDrawable());
    player.tracks = new TrackGroups(Arrays.asList(2, 4));
    listener.onRenderedFirstFrame();
    assertEquals(View.INVISIBLE, ui.imageView.getVisibility());

    ui.subtitleView = new SubtitleView(ctx);
    listener.onCues(new CueSet(Arrays.<CharSequence>asList("a", "b")));
    // The cue texts are joined with a newline into the subtitle view.
    assertEquals("a\nb", ui.subtitleView.getText().toString());
  }
}
