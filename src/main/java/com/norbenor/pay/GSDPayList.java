/*
 * Holds payment entries under the JSON key mValue, with one mType for the whole list.
 */
package com.norbenor.pay;

import json.JsonField;

import com.norbenor.model.GSDModelBase;

import java.util.ArrayList;
import java.util.List;

public class GSDPayList extends GSDModelBase {
    @JsonField(name = "mValue")
    public List<GSDPayData> mValue = new ArrayList<>();
    @JsonField(name = "mType")
    public int mType;

    public void addData(GSDPayData sdkPayProductData) {
        mValue.add(sdkPayProductData);
    }

    /**
     * Throws IndexOutOfBoundsException when index is negative or not below size().
     */
    public GSDPayData Get(int index) {
        return mValue.get(index);
    }

    public int size() {
        return mValue.size();
    }
}
