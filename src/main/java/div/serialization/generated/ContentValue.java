package div.serialization.generated;

/**
 * A content value held by ContentWrapper.
 */
public final class ContentValue {
}
