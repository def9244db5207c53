package app.http;

/**
 * A content type such as "text/plain".
 */
public final class MediaType {
}
