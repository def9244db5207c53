package deeplink;

import android.content.Context;
import android.net.Uri;

import common.CompletionCallback;

/** Handles the deep links of one scheme. */
public interface DeeplinkProcessor {
    boolean canHandle(Uri uri);

    void processUrl(Context context, Uri uri, CompletionCallback callback);
}
