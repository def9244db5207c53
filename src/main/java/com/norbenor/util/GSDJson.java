/*
 * Event subclass whose constructor builds an org.json JSONObject and keeps no reference.
 */
package com.norbenor.util;

import event.BaseEvent;

import org.json.JSONObject;

public class GSDJson extends BaseEvent {
    public GSDJson() {
        new JSONObject();
    }
}
