package download;

/** Told how far a download has got, as a percentage or -1 when unknown. */
public interface DownloadProgressListener {
    void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);
}
