package app.settings;

/**
 * Settings of a debug tag: whether its messages are logged, and from which log level up.
 */
public final class TagSettings {
    public static final TagSettings DEFAULT = new TagSettings(true, android.util.Log.DEBUG);

    public final boolean enabled;
    public final int minLevel;

    public TagSettings(boolean enabled, int minLevel) {
        this.enabled = enabled;
        this.minLevel = minLevel;
    }
}
