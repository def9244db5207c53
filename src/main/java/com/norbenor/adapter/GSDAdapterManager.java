/*
 * Keeps adapters in one name-keyed map and returns them cast to the type each caller asks for.
 * getPayAdapter checks four fixed pay keys in order and caches the first match, so once one is
 * found, later registrations do not change the result. serviceMap is the same map object as
 * adapters, and getByKey just calls getAdapter.
 */
package com.norbenor.adapter;

import com.norbenor.ad.base.GSDAdBase;

import firebase.config.RemoteConfigHelper;

import pay.PayAdapter;

public class GSDAdapterManager {

    /**
     * A repeated name replaces the earlier adapter; a null name or adapter makes ConcurrentHashMap
     * throw NullPointerException.
     */
    public void addAdapters(String adapterName, AdapterBase paraObject) {
        adapters.put(adapterName, paraObject);
    }

    public final AdapterBase getAdapter(String adapterName) {
        if(adapters.containsKey(adapterName)) {
            return (AdapterBase) adapters.get(adapterName);
        }
        return null;
    }

    public final GSDAdBase getAdBase(String adapterName) {
        // If the named adapter is not a GSDAdBase, the cast throws ClassCastException.
        if(adapters.containsKey(adapterName)) {
            return (GSDAdBase)adapters.get(adapterName);
        }
        return null;
    }

    public final PayAdapter getPayAdapter() {
        if (payAdapter == null ) {
            // With both gsd_google_pay and gsd_xsolla_pay registered, gsd_google_pay wins because
            // it is checked first; with none registered, null is returned and the search repeats
            // on the next call.
            if(adapters.containsKey("gsd_google_pay")) {
                payAdapter = (PayAdapter) adapters.get("gsd_google_pay");
            } else if(adapters.containsKey("gsd_amazon_appstrore")) {
                payAdapter = (PayAdapter) adapters.get("gsd_amazon_appstrore");
            } else if(adapters.containsKey("gsd_ru_store_pay")) {
                payAdapter = (PayAdapter) adapters.get("gsd_ru_store_pay");
            } else if(adapters.containsKey("gsd_xsolla_pay")) {
                payAdapter = (PayAdapter) adapters.get("gsd_xsolla_pay");
            }
        }
        return payAdapter;
    }

    public final AdapterMap adapters = new AdapterMap();
    public RemoteConfigHelper firebaseAdapter;
    public PayAdapter payAdapter;
    public final String instanceMethodName = "getInstance";

    public final AdapterMap serviceMap = adapters;

    public final AdapterBase getByKey(String adapterName) {
        return getAdapter(adapterName);
    }

    /** The registered pay adapter, which handles payments; null when none is registered. */
    public final billing.PaymentHandler getPaymentHandler() {
        return getPayAdapter();
    }
}
