package productdetails;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import billing.BillingManager;

import java.util.List;

/**
 * Receives the product details of one query (product type and pay type as DispatchRunnable kind 5
 * asked) and hands the response code and list to the billing manager.
 */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final BillingManager manager;
    public final String productType;
    public final int payType;

    public ProductDetailsCallback(BillingManager manager, String productType, int payType) {
        this.manager = manager;
        this.productType = productType;
        this.payType = payType;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List list) {
        manager.notifyResult(result.getResponseCode(), list);
    }
}
