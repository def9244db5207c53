/*
 * Wraps a list of any element type under the JSON key mValue; the list starts empty and has add
 * and size helpers.
 */
package com.norbenor.model;

import json.JsonField;

import java.util.ArrayList;
import java.util.List;

public class GSDList<K> extends GSDModelBase {
    @JsonField(name = "mValue")
    public List<K> mValue = new ArrayList<>();

    public void addData(K data) {
        mValue.add(data);
    }

    public int size() {
        return mValue.size();
    }
}
