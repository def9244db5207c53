package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.norbenor.pay.GSDPayData;
import com.norbenor.pay.GSDPayList;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import pay.PayManagerBase;

/**
 * The pay flow's billing state: the client (null until the pay adapter starts) and the configured products,
 * each product id mapped to its list of GSDPayData. notifyResult keeps the last query outcome.
 */
public final class BillingManager {
    public BillingClient billingClient;
    public HashMap productConfigs;
    public int resultCode = -1;
    public List resultList;

    /** The pay adapter whose listener gets each query's products. */
    public PayManagerBase owner;

    /** Keeps the outcome and reports the configured products the store listed (with their prices) to Unity. */
    public final void notifyResult(int code, List list) {
        this.resultCode = code;
        this.resultList = list;
        if (owner == null || owner.payMgrListener == null) {
            return;
        }
        GSDPayList payList = new GSDPayList();
        for (Object item : list == null ? Collections.emptyList() : list) {
            ProductDetails details = (ProductDetails) item;
            List configs = (List) productConfigs.get(details.getProductId());
            if (configs != null) {
                GSDPayData data = GSDPayData.creato((GSDPayData) configs.get(0));
                ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                if (offer != null) {
                    data.mPrice = offer.getFormattedPrice();
                    data.mPriceAmountMicros = offer.getPriceAmountMicros();
                    data.mPriceCurrencyCode = offer.getPriceCurrencyCode();
                }
                payList.addData(data);
            }
        }
        owner.payMgrListener.onPaymentDataList(payList);
    }
}
