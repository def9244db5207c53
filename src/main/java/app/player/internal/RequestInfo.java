/*
 * Keeps a RequestInfoBuilder's request details (the uri, the search query and the extras) in final
 * fields.
 */
package app.player.internal;

import android.net.Uri;
import android.os.Bundle;

import builders.RequestInfoBuilder;
import div.serialization.generated.MultiTypeHandler;

/** How a media entry was requested: its uri, search query and extras. */
public final class RequestInfo implements BundleValue {
    public static final MultiTypeHandler CREATOR = new MultiTypeHandler(3);
    /**
     * EMPTY is built from a fresh builder, so its fields hold whatever a new builder starts with.
     */
    public static final RequestInfo EMPTY = new RequestInfo(new RequestInfoBuilder());

    public final Uri mediaUri;
    public final String searchQuery;
    public final Bundle extras;

    public RequestInfo(RequestInfoBuilder builder) {
        this.mediaUri = builder.mediaUri;
        this.searchQuery = builder.searchQuery;
        this.extras = builder.extras;
    }
}
