/* Stand-in for an InMobi SDK internal purchase handler (InMobi is not served; plain stand-in): records the last update it is given. */
package com.inmobi.media;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class mh_2 {
    public static BillingResult lastResult;
    public static List lastPurchases;

    private mh_2() {
    }

    public static void a(BillingResult result, List purchases) {
        lastResult = result;
        lastPurchases = purchases;
    }

    public static void b(BillingResult result, List purchases) {
        lastResult = result;
        lastPurchases = purchases;
    }
}
