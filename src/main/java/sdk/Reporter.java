package sdk;

/**
 * The analytics client's event reporting: the uploader that is running (registry) and the server
 * URL the client was started with (MiscUtils.initialize puts it into he.e_2.u().e).
 */
public final class Reporter {
    /** Sends the stored events to the server. */
    public interface Uploader {
        void scheduleUpload(long delayMillis);
    }

    /** Holds the running uploader; none until one is set. */
    public static final class Registry {
        private volatile Uploader uploader;

        public Uploader instance() {
            return uploader;
        }

        public void set(Uploader uploader) {
            this.uploader = uploader;
        }
    }

    public static final Registry registry = new Registry();

    private Reporter() {
    }

    public static String serverUrl() {
        return he.e_2.u().e;
    }
}
