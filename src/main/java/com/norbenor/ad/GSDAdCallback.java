package com.norbenor.ad;

/**
 * Declares two callbacks with identical six-argument signatures, one for general results and one
 * for status updates.
 */
public interface GSDAdCallback {
    void onCallBack(int gsd, int adUnitId, String s, String info, String extra, String args);

    void onAdStatusListen(int gsd, int adUnitId, String s, String info, String extra, String args);

}
