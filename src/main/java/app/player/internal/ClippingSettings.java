package app.player.internal;

import builders.ClippingBuilder;

/** The clipping of a media entry; UNSET plays the whole item. */
public final class ClippingSettings extends ClippingBase {
    public static final ClippingSettings UNSET = new ClippingSettings(new ClippingBuilder());

    public ClippingSettings(ClippingBuilder builder) {
        super(builder);
    }
}
