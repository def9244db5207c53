package playback;

/** Told on the loader's thread once its loader has been released. */
public interface LoaderReleaseHandler {
    void onLoaderReleased();
}
