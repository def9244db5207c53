/*
 * Shared base for the content kinds: every subclass must report contentLength, which may be null.
 * It inherits a null contentType and the shared empty header set unless it overrides them.
 */
package app.model;

import app.http.EmptyHeaderSet;
import app.http.HeaderSet;
import app.http.MediaType;

/**
 * Base type of the content kinds in this package.
 */
public abstract class BaseContent {
    /**
     * The content type. Returns `null` by default.
     */
    public MediaType contentType() {
        return null;
    }

    /**
     * The content length, may be `null`.
     */
    public abstract Long contentLength();


    /**
     * Returns empty headers by default.
     */
    public HeaderSet headers() {
        return EmptyHeaderSet.INSTANCE;
    }
}
