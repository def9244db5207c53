package div.serialization.generated;

/**
 * One of the content forms; ContentWrapper holds a ContentValue.
 */
public abstract class ContentVariant {
}
