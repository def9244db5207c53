/*
 * Reads a config asset in onCreate, trims and Base64-decodes its text, and parses the result into
 * config. Lookups then fetch and cache two sub-objects of config under fixed keys. They read
 * values with fallbacks: empty string, zero, false, or the key itself. Until onCreate succeeds,
 * config is null and each lookup logs an error and returns its fallback.
 */
package com.norbenor.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.device.AssetReader;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.h_2;
import com.norbenor.util.debug.GSDDebug;
import com.moloco.sdk.service_locator.c_2;

import java.nio.charset.StandardCharsets;

public class GSDConfigService {
    public String configFileName;
    public h_2 config;
    public int loadState; // 2: parsed, 1: asset read, 0: not loaded
    public h_2 otherConfig;
    public h_2 paramConfig;
    public boolean ready = false;

    public void findConfigErrorLog() {
        if (!ready) {
            String bs = "read String From Asset error:" + configFileName + ", _testIdx = " + loadState;
            GSDDebug.LogE("gsd_common", new Exception(bs));
        }
    }

    public String getOtherString(String key) {
        setOtherConfig();
        String ret = "";
        if (otherConfig != null) {
            ret = otherConfig.getString(key);
        }

        return ret;
    }

    public int getOtherInteger(String key) {
        setOtherConfig();
        int ret = 0;
        if (otherConfig != null) {
            ret = otherConfig.getIntValue(key);
        }

        return ret;
    }

    public boolean getOtherBool(String key) {
        setOtherConfig();

        // Boolean.parseBoolean gives true only for "true" in any letter case, so other text and a
        // null result both give false.
        String r = getOtherString(key);
        if (r != null) {
            return Boolean.parseBoolean(r);
        }
        return false;
    }

    public int getOtherStrToInt(String key) {
        String r = getOtherString(key);
        // Null or empty text gives 0; text such as "42" gives 42, while non-numeric text throws
        // NumberFormatException to the caller.
        if (r != null && !r.isEmpty()) {
            return Integer.parseInt(r);
        }

        return 0;
    }

    public String getParam(String key) {
        if (paramConfig == null) {
            if (config != null) {
                paramConfig = config.getJSONObject("5b60f08af87f49b77e35a22be95a8011");
            } else {
                GSDDebug.LogE("param object is null");
            }
        }

        // The key itself is the fallback: asking for "title" with no such entry returns "title"
        // and logs a warning.
        String ret = key;
        if (paramConfig != null && paramConfig.a(key)) {
            ret = paramConfig.getString(key);
        } else {
            GSDDebug.LogW("gsd_common", key, " is not found!");
        }

        return ret;
    }

    public h_2 getConfig() {
        return config;
    }

    public void onCreate(Context context, String configFile) {
        ready = false;
        configFileName = configFile;
        try {
            double _t = System.currentTimeMillis();
            String s = AssetReader.readAssetText(context,configFile);
            loadState = 1;

            if (TextUtils.isEmpty(s)) {
                GSDDebug.LogE("gsd_common",new Exception( "config json parse error content is empty"));
            }

            // the character at index 10 and the last character are padding around the Base64 payload
            String b = shuffle_k(s.substring(0, 10) + s.substring(11, s.length() - 1));
            // For a 20-char text the slice keeps indexes 0 to 9 and 11 to 18, 18 chars in all;
            // text under 12 chars makes the slice throw. After decoding, the first 8 characters
            // are skipped and the rest is parsed.
            config = JSON.parseObject(b.substring(8), h_2.class);
            double timer = System.currentTimeMillis() - _t;
            GSDDebug.LogD("gsd_common", "time=", String.valueOf(timer));
            ready = true;
            loadState = 2;
        } catch (Exception e) {
            // Any failure from reading, slicing, decoding or parsing ends here, leaving ready
            // false and loadState at the last step reached.
            String i = c_2.g(e, new StringBuilder("config json parse error:"));
            GSDDebug.LogE("gsd_common", new Exception(i));
        }

        if (config == null) {
            GSDDebug.LogE("gsd_common",new Exception( "config json parse error is null"));
        }
    }

    public void setOtherConfig() {
        // Only a non-null result is kept; while the field is null, each call tries the lookup
        // again.
        if (otherConfig == null) {
            if (config != null) {
                otherConfig = config.getJSONObject("2adb7d5a7056b23b117c6cba79eb7ef6");
            } else {
                GSDDebug.LogE("other object is null");
            }
        }
    }

    private String shuffle_k(String k) {
        byte[] str = null;
        try {
            // If decoding throws, str stays null, the String constructor then throws and is
            // caught, and null is returned; onCreate's substring on that null throws into its own
            // catch.
            str = Base64.decode(k.getBytes(),Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String strUTF8 = null;
        try {
            strUTF8 = new String(str, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strUTF8;
    }
}
