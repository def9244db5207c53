package cyrelio;

/**
 * A trace payload: a value and the code of what it measures (7 to 10 for the video quartiles).
 */
public final class CyreLioClient {
    public final int value;
    public final int code;

    public CyreLioClient(int value, int code) {
        this.value = value;
        this.code = code;
    }

    @Override
    public String toString() {
        return "trace " + code + ": " + value;
    }
}
