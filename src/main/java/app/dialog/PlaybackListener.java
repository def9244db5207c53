package app.dialog;

/**
 * Video output events of a player view.
 */
public interface PlaybackListener {
    void onRenderedFirstFrame();

    void onSurfaceSizeChanged(int width, int height);
}
