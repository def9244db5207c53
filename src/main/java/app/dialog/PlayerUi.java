package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.bidmachine.media3.ui.SubtitleView;

import media.common.Player2;
import media.common.TrackGroups;
import media.playback.PlayerImpl;

/**
 * A player view: video surface, shutter, image, subtitles, buffering and error views, and the
 * controls (controlView). PlayerViewListener feeds it the player's events.
 */
public class PlayerUi extends FrameLayout {
    public Player2 player;
    public boolean hideDuringAds = true;
    public PrivacyScreen controlView;
    public SubtitleView subtitleView;
    public View shutterView;
    public ImageView imageView;
    public View bufferingView;
    public TextView errorMessageView;
    public View surfaceView;
    public boolean surfaceSyncEnabled;
    public final SurfaceSyncHelper surfaceSyncHelper = new SurfaceSyncHelper();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlayerUi(Context context) {
        super(context);
    }

    private PlayerImpl impl() {
        return player instanceof PlayerImpl ? (PlayerImpl) player : null;
    }

    public boolean isPlayingAd() {
        return impl() != null && impl().playingAd;
    }

    /** Tracks changed: the selection is looked at again. */
    public void updateForTracks() {
        updateTrackSelection(false);
    }

    /** The shutter covers the surface while there is no video track. */
    public void updateTrackSelection(boolean isNewPlayer) {
        if (shutterView == null) {
            return;
        }
        TrackGroups tracks = impl() != null ? impl().currentTracks() : TrackGroups.EMPTY;
        if (!tracks.groups.contains(2)) {
            shutterView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the controls, or hides them when they are shown. */
    public void toggleController() {
        if (controlView == null) {
            return;
        }
        if (controlView.controller.uxState == 0) {
            controlView.controller.hide();
        } else {
            controlView.controller.show();
        }
    }

    /** The buffering view shows while the player buffers with play-when-ready set. */
    public void updateBuffering() {
        if (bufferingView != null) {
            PlayerImpl p = impl();
            bufferingView.setVisibility(p != null && p.playbackState == 2 && p.playWhenReady ? View.VISIBLE : View.GONE);
        }
    }

    /** The error view shows the player's error, if any. */
    public void updateErrorMessage() {
        if (errorMessageView != null) {
            String message = impl() != null ? impl().errorMessage : null;
            errorMessageView.setText(message);
            errorMessageView.setVisibility(message != null ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the controls unless an ad plays and they hide during ads. */
    public void maybeShowController(boolean isForced) {
        if (controlView != null && !(isPlayingAd() && hideDuringAds)) {
            controlView.controller.show();
        }
    }

    public boolean hasImageTrack() {
        return impl() != null && impl().currentTracks().groups.contains(4);
    }

    public void clearImage() {
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }
}
