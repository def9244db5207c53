package pay;

import billing.BillingDataSource;
import billing.PaymentOrder;

import com.norbenor.pay.GSDPayData;
import com.norbenor.pay.GSDPayList;
import com.norbenor.util.debug.GSDDebug;

/**
 * The Google Play pay adapter ("gsd_google_pay"). The Play billing service is not part of this
 * build, so no product is known and no order is ever paid: a product query reports an empty list
 * and an order stays unpaid.
 */
public class GooglePayManager extends PayManagerBase implements BillingDataSource {
    public static GooglePayManager instance;

    @Override
    public void initActivity() {
        GSDDebug.LogD("gsd_google_pay", "init");
    }

    @Override
    public void queryProducts(String productType) {
        if (payMgrListener != null) {
            payMgrListener.onPaymentDataList(new GSDPayList());
        }
    }

    /** The order is answered to the listener unpaid: its pay id with no order id or token. */
    @Override
    public void pay(PaymentOrder order) {
        GSDDebug.LogD("gsd_google_pay", "pay id " + order.id + " not paid: no billing service");
        if (payMgrListener != null) {
            GSDPayData data = new GSDPayData();
            data.mPayId = order.id;
            payMgrListener.onPaymentReturnMoreData(data, null);
        }
    }
}
