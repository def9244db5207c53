package app.player.internal;

import div.serialization.generated.MultiTypeHandler;

/** The metadata of a media entry, as a MetadataBuilder set it. */
public final class MetadataInfo implements BundleValue {
    public static final MultiTypeHandler CREATOR = new MultiTypeHandler(4);
    public static final MetadataInfo EMPTY = new MetadataInfo(new MetadataBuilder());

    public final MetadataBuilder fields;

    public MetadataInfo(MetadataBuilder builder) {
        this.fields = builder;
    }
}
