package com.alibaba.fastjson2;

import java.util.Map;

import store.KeyValueStore;

/**
 * Stand-in: the shrunk name of fastjson2's JSONObject, a real com.alibaba.fastjson2.JSONObject
 * whose short-named getters hand on to the real ones. getJSONObject gives h_2 objects, so nested
 * objects are h_2 as well.
 */
public class h_2 extends JSONObject {
    public static KeyValueStore b;

    static {
        a.register();
    }

    public h_2() {
    }

    public h_2(Map map) {
        super(map);
    }

    @Override
    public h_2 getJSONObject(String key) {
        JSONObject object = super.getJSONObject(key);
        if (object == null || object instanceof h_2) {
            return (h_2) object;
        }
        h_2 wrapped = new h_2(object);
        put(key, wrapped);
        return wrapped;
    }

    public boolean a(String key) {
        return containsKey(key);
    }

    public boolean e(String key) {
        return getBooleanValue(key);
    }

    public h_2 j(String key) {
        return getJSONObject(key);
    }

    public <T> T k(String key, Class<T> cls) {
        return getObject(key, cls);
    }

    public String l(String key) {
        return getString(key);
    }
}
