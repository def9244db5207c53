/*
 * Event subclass whose constructor builds a fastjson JSONObject and keeps no reference.
 */
package com.norbenor.util;

import com.alibaba.fastjson2.JSONObject;

import event.BaseEvent;

public class GSDFastJson extends BaseEvent {
    public GSDFastJson() {
        new JSONObject();
    }
}
