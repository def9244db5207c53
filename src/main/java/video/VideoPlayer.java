package video;

/** A video player; preparedListener hears when it is ready to play. */
public final class VideoPlayer {
    public interface PreparedListener {
        void onPrepared(VideoPlayer player);
    }

    public final PreparedListener preparedListener;

    public VideoPlayer(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }
}
