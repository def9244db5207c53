package loading;

/** Told on the loader's thread once its loader has been released. */
public interface LoaderReleaseTarget {
    void onLoaderReleased();
}
