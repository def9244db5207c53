package builders;

import android.net.Uri;
import android.os.Bundle;

/** Request fields before they are fixed in a RequestInfo. */
public final class RequestInfoBuilder {
    public Uri mediaUri;
    public String searchQuery;
    public Bundle extras;
}
