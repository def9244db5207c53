/*
 * Records the most recent progress report, replacing all three values on every onProgress call.
 */
package download;

/** One download; keeps the last progress it was told. */
public class DownloadTask implements DownloadProgressListener {
    /**
     * Starts at -1 (unknown), as does percentDownloaded, until the first report arrives.
     */
    public long contentLength = -1L;
    public long bytesDownloaded;
    public float percentDownloaded = -1.0F;

    @Override
    public void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded) {
        this.contentLength = contentLength;
        this.bytesDownloaded = bytesDownloaded;
        this.percentDownloaded = percentDownloaded;
    }
}
