/*
 * Turns a network config JSON into a NetworkConfig. b reads the network key, gets a config object
 * through a, then adds each ad unit's remaining fields as mediation config for that unit's format.
 * a finds the network's descriptor, first in h2_2's cache and then in the key.bmnetwork asset. It
 * then builds the descriptor's class through its Map constructor by reflection. Failures are
 * logged with k0_2 messages and return null.
 */
package io.bidmachine;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DialogContextFinder;
import util.ErrorLogger;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class j2_2 {

    /**
     * These keys are removed from each map before it is passed on, so configs and mediation
     * entries get only the other fields.
     */
    public static final String[] a_4 = {
            "network",
            "format",
            "ad_units"
    };

    @Nullable
    public static NetworkConfig b(
            Context context,
            @NonNull JSONObject configJson) {
        if (context == null) {
            return null;
        }

        String networkKey = null;
        try {
            // getString throws if network is missing. That lands in the catch, which logs mode 9
            // with a null key.
            networkKey = configJson.getString("network");

            NetworkConfig networkConfig = a(
                    context,
                    networkKey,
                    DialogContextFinder.toMap(configJson)
            );

            if (networkConfig == null) {
                return null;
            }

            // ad_units is required. A missing array fails the whole call through the catch, even
            // though the config object was already built.
            JSONArray adUnitsJsonArray = configJson.getJSONArray("ad_units");

            for (int i = 0; i < adUnitsJsonArray.length(); i++) {
                JSONObject adUnitJsonItem = adUnitsJsonArray.getJSONObject(i);

                AdFormat adFormat = AdFormat.byRemoteName(
                        adUnitJsonItem.getString("format")
                );

                // An unknown format skips only this ad unit and logs mode 8; the other units are
                // still registered.
                if (adFormat == null) {
                    ErrorLogger.log(new k0_2(networkKey, 8));
                    continue;
                }

                HashMap adUnitSubTree = DialogContextFinder.toMap(adUnitJsonItem);

                try {
                    for (String key : a_4) {
                        adUnitSubTree.remove(key);
                    }
                } catch (Exception ignored) {
                    // no-op
                }

                // Each ad unit with a known format adds one mediation entry. Two units with the
                // same format each call withMediationConfig.
                networkConfig.withMediationConfig(adFormat, adUnitSubTree);
            }

            ErrorLogger.log(new DeferredLog(networkConfig, 3));
            return networkConfig;

        } catch (Throwable t) {
            ErrorLogger.log(new k0_2(networkKey, 9));
            ErrorLogger.logError(t);
            return null;
        }
    }

    @Nullable
    public static NetworkConfig a(
            Context context,
            @NonNull String key,
            Map subTree) {
        i2 descriptor;
        ConcurrentHashMap<String, i2> configCache = h2_2.a_4;

        // A cached descriptor is used first. Otherwise the asset is read, and h2_2.a caches the
        // result if it is valid.
        if (configCache.containsKey(key)) {
            descriptor = configCache.get(key);
        } else {
            descriptor = null;
            try {
                AssetManager assets = context.getAssets();
                if (assets != null) {
                    // For key abc this reads bm_networks/abc.bmnetwork.
                    descriptor = h2_2.a(assets, key + ".bmnetwork");
                }
            } catch (Exception ignored) {
            }
        }

        if (descriptor == null) {
            return null;
        }

        try {
            // The descriptor's c field names the config class, which must have a public
            // constructor that takes a Map.
            Class<?> configClass = Class.forName(descriptor.c);
            Constructor<?> constructor = configClass.getConstructor(Map.class);

            Object nextSubTree = null;
            // A null subTree stays null and is passed to the constructor as null.
            if (subTree != null) {
                nextSubTree = subTree;
                try {
                    for (String key1 : a_4) {
                        subTree.remove(key1);
                    }
                } catch (Exception ignored) {
                    // no-op
                }
            }
            return (NetworkConfig) constructor.newInstance(nextSubTree);

        } catch (Throwable t) {
            // A failed class lookup, constructor call or cast logs mode 10 and returns null.
            ErrorLogger.log(new k0_2(key, 10));
            ErrorLogger.logError(t);
            return null;
        }
    }
}
