package com.norbenor.ad;

import com.norbenor.ad.data.GSDAdInfo;

/**
 * Listener base where every method is an empty default, so a subclass overrides only the
 * initialization, ad status, reward, revenue or impression events it needs.
 */
public class GSDAdListener {
    public void initSdkFinish() {
    }

    public void initStartSdk() {
    }

    public void onAdStatusListen(GSDAdInfo info) {

    }

    public void chinaSDKCall(String type, String args, String callback) {
    }

    public void onVideoAdReward(GSDAdInfo info){

    }

    public void onAdRevenueListen(GSDAdInfo info) {

    }

    public void onAdImpressionListen(GSDAdInfo info){}

    public void onCheckedChanged() {
    }
}
