/*
 * Keeps a ClippingBuilder's clipping values in final fields: start and end positions in
 * milliseconds and three flags. The constructor is protected, so instances come from subclasses
 * such as ClippingSettings.
 */
package app.player.internal;

import builders.ClippingBuilder;
import div.serialization.generated.MultiTypeHandler;

/** Clipping bounds of a media entry, as a ClippingBuilder set them. */
public class ClippingBase implements BundleValue {
    public static final MultiTypeHandler CREATOR = new MultiTypeHandler(1);

    public final long startPositionMs;
    public final long endPositionMs;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    /**
     * The builder's primitive values are copied here, so later changes to the builder do not reach
     * this object.
     */
    protected ClippingBase(ClippingBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
        this.relativeToLiveWindow = builder.relativeToLiveWindow;
        this.relativeToDefaultPosition = builder.relativeToDefaultPosition;
        this.startsAtKeyFrame = builder.startsAtKeyFrame;
    }
}
