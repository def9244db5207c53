package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads response info (not served): the ad unit it answered. */
public final class ResponseInfo {
    private final String adUnitId;

    public ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "{\"Ad Unit ID\":\"" + adUnitId + "\",\"Mediation Adapter Class Name\":\"stand-in\"}";
    }
}
