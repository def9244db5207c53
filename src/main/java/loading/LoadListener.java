package loading;

/** Told that a load failed. */
public interface LoadListener {
    void onLoadFailed();
}
