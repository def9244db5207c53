/*
 * Holds two remote ad settings, bound from the keys preload and cd_time.
 */
package com.norbenor.ad.data;

import annotation.FieldName;

public class GSDAdRemoteData {
    @FieldName(name = "preload")
    public int mPreload;
    @FieldName(name = "cd_time")
    public double mcdTime;
}
