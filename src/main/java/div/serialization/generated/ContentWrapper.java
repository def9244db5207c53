/*
 * Wraps one ContentValue as a ContentVariant, storing it unchanged.
 */
package div.serialization.generated;

public final class ContentWrapper extends ContentVariant {
    public final ContentValue content;

    public ContentWrapper(ContentValue content) {
        this.content = content;
    }
}
