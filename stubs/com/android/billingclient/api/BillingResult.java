/* Stand-in for Play Billing's BillingResult (billing is not rebuilt): the response code of a billing call. */
package com.android.billingclient.api;

public final class BillingResult {
    public int responseCode;

    public int getResponseCode() {
        return responseCode;
    }
}
