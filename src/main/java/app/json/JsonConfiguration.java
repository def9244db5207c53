/*
 * Immutable settings of a Json format: whether unknown keys are ignored, whether parsing is
 * lenient, and a class discriminator string.
 */
package app.json;

/**
 * Settings of a Json instance.
 */
public final class JsonConfiguration {
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final String classDiscriminator;

    public JsonConfiguration(boolean ignoreUnknownKeys, boolean isLenient, String classDiscriminator) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.classDiscriminator = classDiscriminator;
    }
}
