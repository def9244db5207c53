package media.metrics;

/** A playback error as the platform metrics name it: its code and sub-code. */
public final class ErrorInfo {
    public final int errorCode;
    public final int subErrorCode;
    public final int source;

    public ErrorInfo(int errorCode, int subErrorCode, int source) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.source = source;
    }
}
