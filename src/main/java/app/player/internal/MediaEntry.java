/*
 * Combines one media item's id with its clipping, live settings, metadata and request info in an
 * immutable entry. The constructor stores each argument as given, so shared objects such as
 * ClippingSettings.UNSET or MetadataInfo.EMPTY can be passed in.
 */
package app.player.internal;

import div.serialization.generated.MultiTypeHandler;

/** One media item: id, clipping, local configuration, live settings, metadata and request info. */
public final class MediaEntry implements BundleValue {
    public static final MultiTypeHandler CREATOR = new MultiTypeHandler(0);

    public final String mediaId;
    public final ClippingSettings clipping;
    /**
     * Held as a plain Object; this class reads nothing from it.
     */
    public final Object localConfiguration;
    public final LiveSettings liveSettings;
    public final MetadataInfo metadata;
    public final RequestInfo requestInfo;

    public MediaEntry(String mediaId, ClippingSettings clipping, Object localConfiguration, LiveSettings liveSettings,
            MetadataInfo metadata, RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveSettings = liveSettings;
        this.metadata = metadata;
        this.requestInfo = requestInfo;
    }
}
