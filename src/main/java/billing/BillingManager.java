package billing;

import com.android.billingclient.api.BillingClient;

import java.util.HashMap;
import java.util.List;

/**
 * The pay flow's billing state: the client (null until connected) and the configured products,
 * each product id mapped to its list of GSDPayData. notifyResult keeps the last query outcome.
 */
public final class BillingManager {
    public BillingClient billingClient;
    public HashMap productConfigs;
    public int resultCode = -1;
    public List resultList;

    public final void notifyResult(int code, List list) {
        this.resultCode = code;
        this.resultList = list;
    }
}
