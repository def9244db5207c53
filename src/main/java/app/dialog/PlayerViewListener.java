/*
 * Relays player and view events to a PlayerUi. Position discontinuities, play-when-ready changes
 * and playback-state changes hide the controller while an ad plays with hideDuringAds set. Cues go
 * to the subtitle view, and track and timeline changes decide whether updateForTracks or
 * updateTrackSelection runs. The first rendered frame hides the shutter, and surface size changes
 * on SDK 34 post a surface sync. lastPeriodId remembers the period behind the last track refresh,
 * and timeline is a scratch period reused by each getPeriod call.
 */
package app.dialog;

import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import io.appmetrica.analytics.impl.jp_2;
import io.bidmachine.media3.ui.SubtitleView;

import media.common.CueList;
import media.common.MediaItemInfo;
import media.common.MediaTimeline;
import media.common.Player2;
import media.common.PlayerCommandAccessor;
import media.common.PlayerEventListener;
import media.common.TimelinePeriod;
import media.common.TrackGroups;
import media.playback.PlayerImpl;
import media.text.CueSet;
import media.util.VersionInfo2;

public final class PlayerViewListener implements PlayerEventListener, View.OnClickListener, PlaybackListener, ClickHandler {
    public Object lastPeriodId;
    public final PlayerUi playerUi;
    public final TimelinePeriod timeline;

    public PlayerViewListener(PlayerUi playerUi) {
        this.playerUi = playerUi;
        this.timeline = new TimelinePeriod();
    }

    @Override
    public final void onPositionDiscontinuity(MediaItemInfo oldPosition, MediaItemInfo newPosition, int reason) {
        PlayerUi playerUi = this.playerUi;
        if (playerUi.isPlayingAd() && playerUi.hideDuringAds) {
            PrivacyScreen privacyScreen = playerUi.controlView;
            if (privacyScreen != null) {
                privacyScreen.controller.hide();
            }
        }
    }

    @Override
    public final void onCues(CueSet cueGroup) {
        SubtitleView subtitleView = this.playerUi.subtitleView;
        if (subtitleView != null) {
            subtitleView.setCues(cueGroup.cues);
        }
    }

    @Override
    public final void onTracksChanged(TrackGroups tracks) {
        // An EMPTY track set, a null player and playbackState 1 each skip updateForTracks.
        if (!tracks.equals(TrackGroups.EMPTY)) {
            PlayerUi playerUi = this.playerUi;
            Player2 player = playerUi.player;
            if (player != null && ((PlayerImpl) player).playbackState() != 1) {
                playerUi.updateForTracks();
            }
        }
    }

    @Override
    public final void onPositionChanged(CueList newPosition) {
        MediaTimeline currentTimeline;
        PlayerUi playerUi = this.playerUi;
        Player2 player = playerUi.player;
        // getClass() throws NullPointerException when player is null, so this handler requires a
        // player to be set.
        player.getClass();
        PlayerCommandAccessor player2 = (PlayerCommandAccessor) player;
        // Command 17 gates the timeline read. Without it an EMPTY timeline is used, which clears
        // lastPeriodId and refreshes.
        if (player2.isCommandAvailable(17)) {
            currentTimeline = ((PlayerImpl) player).currentTimeline();
        } else {
            currentTimeline = MediaTimeline.EMPTY;
        }
        if (currentTimeline.isEmpty()) {
            this.lastPeriodId = null;
        } else {
            boolean c = player2.isCommandAvailable(30);
            TimelinePeriod timelinePeriod = this.timeline;
            // With command 30 available and non-empty current tracks, the current period's uid is
            // remembered and the selection refreshed.
            if (c && !((PlayerImpl) player).currentTracks().groups.isEmpty()) {
                this.lastPeriodId = currentTimeline.getPeriod(((PlayerImpl) player).currentPeriodIndex(), timelinePeriod, true).periodUid;
            } else {
                // Otherwise the remembered period is kept only if it still exists and its
                // windowIndex equals currentItemIndex; that case returns without refreshing.
                // Example: a remembered period at index 3 with windowIndex 2, while the current
                // item index is 2, returns early. Any mismatch forgets it and refreshes.
                Object obj = this.lastPeriodId;
                if (obj != null) {
                    int b = currentTimeline.indexOfPeriod(obj);
                    if (b != -1) {
                        int windowIndex = currentTimeline.getPeriod(b, timelinePeriod, false).windowIndex;
                        if (((PlayerImpl) player).currentItemIndex() == windowIndex) {
                            return;
                        }
                    }
                    this.lastPeriodId = null;
                }
            }
        }
        playerUi.updateTrackSelection(false);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.playerUi.toggleController();
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerUi playerUi = this.playerUi;
        // Buffering, and in onPlaybackStateChanged also the error message, update before the ad
        // check, so they refresh even when the method returns early.
        playerUi.updateBuffering();
        if (playerUi.isPlayingAd() && playerUi.hideDuringAds) {
            PrivacyScreen privacyScreen = playerUi.controlView;
            if (privacyScreen != null) {
                privacyScreen.controller.hide();
                return;
            }
            return;
        }
        playerUi.maybeShowController(false);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        PlayerUi playerUi = this.playerUi;
        playerUi.updateBuffering();
        playerUi.updateErrorMessage();
        if (playerUi.isPlayingAd() && playerUi.hideDuringAds) {
            PrivacyScreen privacyScreen = playerUi.controlView;
            if (privacyScreen != null) {
                privacyScreen.controller.hide();
                return;
            }
            return;
        }
        playerUi.maybeShowController(false);
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlayerUi playerUi = this.playerUi;
        View view = playerUi.shutterView;
        if (view != null) {
            // Everything here depends on a shutter view existing; with a null shutterView even the
            // image handling is skipped. With an image track the image view is made INVISIBLE,
            // otherwise clearImage runs.
            view.setVisibility(View.INVISIBLE);
            if (playerUi.hasImageTrack()) {
                ImageView imageView = playerUi.imageView;
                if (imageView != null) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            } else {
                playerUi.clearImage();
            }
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        // Work happens only on SDK 34 with a real SurfaceView and surfaceSyncEnabled set. In that
        // case the sync helper must be non-null, or getClass() throws.
        if (VersionInfo2.sdkInt == 34) {
            PlayerUi playerUi = this.playerUi;
            if ((playerUi.surfaceView instanceof SurfaceView) && playerUi.surfaceSyncEnabled) {
                SurfaceSyncHelper surfaceSyncHelper = playerUi.surfaceSyncHelper;
                surfaceSyncHelper.getClass();
                Handler handler = playerUi.mainHandler;
                SurfaceView surfaceView = (SurfaceView) playerUi.surfaceView;
                jp_2 callback = new jp_2(playerUi, 27);
                // The sync is posted to mainHandler rather than run inline, so it executes later
                // on that handler's thread with the surface view and a callback bound to playerUi.
                handler.post(new io.bidmachine.l0_2(surfaceSyncHelper, surfaceView, callback, 13));
            }
        }
    }
}
