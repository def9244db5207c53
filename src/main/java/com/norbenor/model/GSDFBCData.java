/*
 * Holds a key with its value as a string, plus source and data-type codes. The getters read mValue
 * as an int, long, boolean or double with the standard parse methods and keep the result in
 * transient fields.
 */
package com.norbenor.model;

import json.JsonField;

public class GSDFBCData  extends GSDModelBase{
    @JsonField(name = "mSource")
    public int mSource = 0;
    @JsonField(name = "mKey")
    public String mKey = "";
    @JsonField(name = "mValue")
    public String mValue = "";
    @JsonField(name = "mDataType")
    public int mDataType;

    private transient int mInt = 0;
    private transient long mLong;
    private transient boolean mBool;
    private transient double mDouble;
    private transient boolean isParse = false;

    @JsonField(serialize = false)
    public int getInt() {
        if (!isParse) {
            isParse = true;
            // Integer.parseInt throws NumberFormatException for text such as "1.5" or an empty
            // mValue; isParse is already true by then.
            mInt = Integer.parseInt(mValue);
        }
        return mInt;
    }

    @JsonField(serialize = false)
    public long getLong() {
        if (!isParse) {
            isParse = true;
            mLong = Long.parseLong(mValue);
        }
        return mLong;
    }

    @JsonField(serialize = false)
    public boolean getBool() {
        if (!isParse) {
            isParse = true;
            // Boolean.parseBoolean never throws and returns true only for "true", ignoring case.
            mBool = Boolean.parseBoolean(mValue);
        }
        return mBool;
    }

    @JsonField(serialize = false)
    public double getDouble() {
        if (!isParse) {
            isParse = true;
            mDouble = Double.parseDouble(mValue);
        }
        return mDouble;
    }
}
