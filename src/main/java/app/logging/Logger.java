package app.logging;

/** A named log channel of the ad SDK. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
