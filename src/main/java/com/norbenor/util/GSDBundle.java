package com.norbenor.util;

import android.os.Bundle;

import app.device.StringUtils;

import event.BaseEvent;

import pool.ObjectPool;

public class GSDBundle extends BaseEvent {

	  /**
	   * Reuses a pooled instance when one is available, else makes a new one; either way the
	   * bundle is empty on return.
	   */
	  public static GSDBundle obtain() {
        GSDBundle v1 = ObjectPool.obtain(GSDBundle.class);
        if(null == v1) {
            v1 = new GSDBundle();
        }

        if(null != v1.bundle) {
            v1.bundle.clear();
        } else {
            v1.bundle = new Bundle();
        }
        return v1;
    }

    public static GSDBundle obtainWith(String name, String value) {
        GSDBundle v1 = GSDBundle.obtain();
        v1.bundle.putString(name, value);
        return v1;
    }

    public Bundle bundle;
    public int size;

	public String tag = "";
    public final Bundle copyBundle() {
        // A shallow copy: values inside are shared with this bundle.
        return(Bundle)this.bundle.clone();
    }

    // the key's type suffix decides the stored type and is stripped from the key
    public final void putTyped(String key, String value) {
        if(null == this.bundle) {
            return;
        }

        // Example: with type 3, a 12-character key keeps its first 5 characters. A key shorter
        // than its suffix makes substring throw, and parse failures also reach the caller.
        int v1 = key.length();
        int v2 = StringUtils.getSuffixType(key);
        if(v2 == 1) {
            this.bundle.putInt(key.substring(0, v1 - 4), Integer.parseInt(value));  // drop 4-char suffix
            return;
        }

        if(v2 == 2) {
            long v3 = Long.parseLong(value);
            this.bundle.putLong(key.substring(0, v1 - 5), v3);  // drop 5-char suffix
            return;
        }

        if(v2 == 3) {
            double v4 = Double.parseDouble(value);
            this.bundle.putDouble(key.substring(0, v1 - 7), v4);  // drop 7-char suffix
            return;
        }

        if(v2 == 4) {
            boolean v5 = Boolean.parseBoolean(value);
            this.bundle.putBoolean(key.substring(0, v1 - 5), v5);  // drop 5-char suffix
            return;
        }

        // Any other type stores the key unchanged with a string value.
        this.bundle.putString(key, value);
    }

    public final void recycle() {
        // Only the tag is reset here; the bundle is cleared on the next obtain.
        this.tag = "";
        ObjectPool.release(this);
    }

    @Override
    public final String toString() {
        StringBuilder v0 = new StringBuilder().append(this.tag).append(';');
        v0.append("bundle=");
        v0.append(this.bundle.toString());
        return v0.toString();
    }
}
