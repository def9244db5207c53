package app.player.internal;

import div.serialization.generated.MultiTypeHandler;

/**
 * A rating value of a media item (flag, heart, percent or stars); MultiTypeHandler reads one back
 * from a Bundle by its type code.
 */
public abstract class OptionalBase implements BundleValue {
    /** Reads the rating type under key 0 and hands on to that rating's creator. */
    public static final MultiTypeHandler CREATOR = new MultiTypeHandler(10);
}
