/*
 * Pooled event holding an Android Bundle plus a text tag. obtain takes an instance from the pool
 * or builds one and always hands it out with an empty bundle. putTyped stores values whose type
 * comes from the key's suffix. recycle clears only the tag, leaving the bundle to be cleared by
 * the next obtain.
 */
package com.norbenor.util;

import android.os.Bundle;

import app.device.StringUtils;

import event.BaseEvent;

import pool.ObjectPool;

public class GSDBundle extends BaseEvent {

	  public static GSDBundle obtain() {
        GSDBundle result = ObjectPool.obtain(GSDBundle.class);
        if(null == result) {
            result = new GSDBundle();
        }

        if(null != result.bundle) {
            result.bundle.clear();
        } else {
            result.bundle = new Bundle();
        }
        return result;
    }

    public static GSDBundle obtainWith(String name, String value) {
        GSDBundle result = GSDBundle.obtain();
        result.bundle.putString(name, value);
        return result;
    }

    public Bundle bundle;
    public int size;

	public String tag = "";
    public final Bundle copyBundle() {
        // Bundle.clone gives a shallow copy, so later puts on this bundle do not show in the copy.
        return(Bundle)this.bundle.clone();
    }

    // the key's type suffix decides the stored type and is stripped from the key
    public final void putTyped(String key, String value) {
        // With no bundle the value is silently dropped. Example: a 9-char key of type 1 is stored
        // as an int under its first 5 chars. For types 1 to 3, a value that fails to parse throws
        // NumberFormatException and nothing is stored.
        if(null == this.bundle) {
            return;
        }

        int length = key.length();
        int type = StringUtils.getSuffixType(key);
        if(type == 1) {
            this.bundle.putInt(key.substring(0, length - 4), Integer.parseInt(value));  // drop 4-char suffix
            return;
        }

        if(type == 2) {
            long longValue = Long.parseLong(value);
            this.bundle.putLong(key.substring(0, length - 5), longValue);  // drop 5-char suffix
            return;
        }

        if(type == 3) {
            double doubleValue = Double.parseDouble(value);
            this.bundle.putDouble(key.substring(0, length - 7), doubleValue);  // drop 7-char suffix
            return;
        }

        if(type == 4) {
            boolean booleanValue = Boolean.parseBoolean(value);
            this.bundle.putBoolean(key.substring(0, length - 5), booleanValue);  // drop 5-char suffix
            return;
        }

        this.bundle.putString(key, value);
    }

    public final void recycle() {
        this.tag = "";
        ObjectPool.release(this);
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder().append(this.tag).append(';');
        text.append("bundle=");
        text.append(this.bundle.toString());
        return text.toString();
    }
}
