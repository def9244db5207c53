package cache;

/** Told how far a cache fill has got. */
public interface CacheProgressListener {
    void onProgress(long requestLength, long bytesCached, long newBytesCached);
}
