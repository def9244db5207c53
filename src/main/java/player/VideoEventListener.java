package player;

/** Hears a video renderer's events; told when the first frame is drawn. */
public interface VideoEventListener extends render.VideoEventListener {
    void onRenderedFirstFrame();
}
