/*
 * Base for the models: toString returns a.d(this) with no features, and toJSString swaps the
 * quotes in that text for script use.
 */
package com.norbenor.model;

import androidx.annotation.NonNull;

import json.JsonField;

import com.alibaba.fastjson2.a;
import com.alibaba.fastjson2.h_2;
import com.alibaba.fastjson2.y_2;

import store.KeyValueStore;

import base.BaseEvent;

public class GSDModelBase extends BaseEvent {

    @JsonField(serialize = false)
    @NonNull
    public String toJSString() {
        // Example: {"k":"[1]"} becomes {'k':'[1]'} and then {'k':[1]}, so a nested array or object
        // stored as quoted text comes out bare.
        return this.toString().replace("\"", "'").replace("'[", "[").replace("]'", "]").replace("'{", "{").replace("}'", "}");
    }

    @Override
    @NonNull
    @JsonField(serialize = false)
    public String toString() {
        y_2[] features = new y_2[0];
        KeyValueStore provider = h_2.b;
        return a.d(this, features);
    }
}
