package div.serialization.generated;

/**
 * A payload held by PayloadWrapper.
 */
public final class PayloadData {
}
