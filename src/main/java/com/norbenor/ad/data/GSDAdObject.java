/*
 * Pairs an ad config with its key, a use count and a last time.
 */
package com.norbenor.ad.data;

public class GSDAdObject {
    public String mKey;
    public int mCount = 0;
    public long mLastTime = 0;
    public GSDAdConfigData mAdConfigData;
}
