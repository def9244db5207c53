/*
 * Holds one PayloadData as a BasePayload, fixed at construction.
 */
package div.serialization.generated;

public final class PayloadWrapper extends BasePayload {
    public final PayloadData payload;

    public PayloadWrapper(PayloadData payloadData) {
        this.payload = payloadData;
    }
}
