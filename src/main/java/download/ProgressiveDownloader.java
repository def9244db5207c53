package download;

/** Downloads a stream in one go and reports progress to progressListener (may be null). */
public class ProgressiveDownloader {
    public DownloadProgressListener progressListener;
}
