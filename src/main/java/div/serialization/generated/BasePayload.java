package div.serialization.generated;

/**
 * One of the payload forms; PayloadWrapper holds a PayloadData.
 */
public abstract class BasePayload {
}
