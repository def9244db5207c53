/*
 * Connects the pay layer to Google Play Billing. initActivity builds the product table from the
 * config and starts one billing client; a successful setup queries in-app products through
 * TaskRunner. pay looks up the order's product config and store details, then launches the billing
 * flow and keeps the order in pending. onPurchasesUpdated turns the store's result into one answer
 * per purchase. Every outcome reaches payMgrListener through answer, which drops it while no
 * listener is set.
 */
package pay;

import billing.BillingDataSource;
import billing.BillingManager;
import billing.PaymentOrder;

import android.app.Activity;

import app.tasks.DispatchRunnable;
import executor.TaskRunner;

import com.alibaba.fastjson2.h_2;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.norbenor.pay.GSDPayData;
import com.norbenor.util.debug.GSDDebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import services.ServiceLocator;

/**
 * The Google Play pay adapter ("gsd_google_pay"): a Play Billing client on the app context, the
 * products of the config's pay section, product queries through DispatchRunnable kind 5 and orders
 * through the billing flow. An order the store does not complete is answered unpaid.
 */
public class GooglePayManager extends PayManagerBase implements BillingDataSource, PurchasesUpdatedListener {
    public static GooglePayManager instance;

    public final BillingManager billing = new BillingManager();
    /** The order waiting for the store's answer. */
    private GSDPayData pending;

    @Override
    public void initActivity() {
        // An existing client means setup already ran; returning here keeps the product table and
        // connection from being replaced.
        if (billing.billingClient != null) {
            return;
        }
        billing.owner = this;
        billing.productConfigs = new HashMap();
        h_2 config = ServiceLocator.getConfig().getConfig();
        // Products sit under a fixed config key. Each key is a product id whose value holds the
        // GSDPayData fields and a Description, and each id maps to a one-element list that pay
        // reads at index 0.
        h_2 products = config == null ? null : config.j("46d67d1987760837a5ce2792880ca0d7");
        if (products != null) {
            for (String productId : products.keySet()) {
                GSDPayData data = (GSDPayData) products.k(productId, GSDPayData.class);
                data.mProductId = productId;
                data.mDescription = products.j(productId).l("Description");
                billing.productConfigs.put(productId, new ArrayList<>(Collections.singletonList(data)));
            }
        }
        billing.billingClient = BillingClient.newBuilder(ServiceLocator.getContext()).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        billing.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                GSDDebug.LogD("gsd_google_pay", "billing setup: " + result.getResponseCode() + " " + result.getDebugMessage());
                // Products are queried only after a successful setup; a disconnect is only logged.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProducts("inapp");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                GSDDebug.LogD("gsd_google_pay", "billing disconnected");
            }
        });
    }

    @Override
    public void queryProducts(String productType) {
        // The query runs on TaskRunner as DispatchRunnable kind 5, given the billing state; pay
        // looks for store details in billing.resultList.
        TaskRunner.getInstance().execute(new DispatchRunnable(5, billing, productType));
    }

    /** The order goes through the billing flow when the store knows its product; else it ends unpaid. */
    @Override
    public void pay(PaymentOrder order) {
        GSDPayData data = new GSDPayData();
        data.mPayId = order.id;
        ProductDetails details = null;
        // The last config whose mPayId equals the order id is copied. With no match, data has only
        // mPayId and a null product id, so no store details match and the order ends unpaid.
        for (Object entry : billing.productConfigs.values()) {
            GSDPayData config = (GSDPayData) ((List) entry).get(0);
            if (config.mPayId == order.id) {
                data = GSDPayData.creato(config);
            }
        }
        if (billing.resultList != null) {
            for (Object item : billing.resultList) {
                if (((ProductDetails) item).getProductId().equals(data.mProductId)) {
                    details = (ProductDetails) item;
                }
            }
        }
        Activity activity = getActivity();
        // The flow needs both store details and a current activity; without either, the order is
        // answered unpaid.
        if (details != null && activity != null) {
            // pending is set before launching, so onPurchasesUpdated can pair the store's answer
            // with this order.
            pending = data;
            BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())).build();
            // An OK launch waits for onPurchasesUpdated; any other code falls through to the
            // unpaid answer.
            if (billing.billingClient.launchBillingFlow(activity, params).getResponseCode() == BillingClient.BillingResponseCode.OK) {
                return;
            }
        }
        GSDDebug.LogD("gsd_google_pay", "pay id " + order.id + " not paid");
        answer(data);
    }

    /** The store's answer to the billing flow: each purchase with its order id and token, or the order unpaid. */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // An update without a pending order still answers, with a blank GSDPayData. Clearing
        // pending keeps a later update from reusing this order.
        GSDPayData data = pending != null ? pending : new GSDPayData();
        pending = null;
        // On OK, each purchase gets its own copy of the order with the store's order id, token,
        // time and quantity, and an OK with an empty list answers nothing. Any other code,
        // including a user cancel, answers the order without purchase fields.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                GSDPayData paid = GSDPayData.creato(data);
                paid.mOrderId = purchase.getOrderId();
                paid.mToken = purchase.getPurchaseToken();
                paid.mPurchaseTime = purchase.getPurchaseTime();
                paid.mQuantity = purchase.getQuantity();
                answer(paid);
            }
            return;
        }
        answer(data);
    }

    private void answer(GSDPayData data) {
        if (payMgrListener != null) {
            payMgrListener.onPaymentReturnMoreData(data, null);
        }
    }
}
