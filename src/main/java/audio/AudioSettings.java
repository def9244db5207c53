/*
 * Immutable record of five audio attribute ints set once by the constructor; AttributesBuilder
 * carries the same fields in mutable form, with usage and capture policy defaulting to 1.
 */
package audio;

/** The audio attributes of playback. */
public final class AudioSettings implements app.player.internal.BundleValue {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int capturePolicy;
    public final int spatialization;

    public AudioSettings(int contentType, int flags, int usage, int capturePolicy, int spatialization) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.capturePolicy = capturePolicy;
        this.spatialization = spatialization;
    }
}
