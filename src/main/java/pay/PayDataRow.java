/*
 * Plain payment row; its fields are public, mutable and set directly.
 */
package pay;

import com.norbenor.model.GSDModelBase;

/** One gsd_pay_data row. */
public final class PayDataRow extends GSDModelBase {
    public int uid;
    public String orderId;
    public String payId;
    public String productId;
}
