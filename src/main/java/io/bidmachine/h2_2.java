/*
 * Loads a network descriptor from the app's assets, builds an i2 from it and caches it in a shared
 * map under its a field. a parses and checks the JSON. b reads the raw file under bm_networks as
 * UTF-8 text. Any failure gives null, and then nothing is cached.
 */
package io.bidmachine;

import android.content.res.AssetManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import util.DialogContextFinder;
import util.ErrorLogger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class h2_2 {

    /**
     * Shared descriptor cache. j2_2 checks it before reading assets, so a cached key is not parsed
     * again.
     */
    public static final ConcurrentHashMap<String, i2> a_4 =
            new ConcurrentHashMap<>();

    public static i2 a(AssetManager assetManager, String path) {
        i2 descriptor = null;
        try {
            if (!TextUtils.isEmpty(path)) {
                String json = b(assetManager, path);
                if (!TextUtils.isEmpty(json)) {
                    JSONObject obj = new JSONObject(json);
                    String name = obj.optString("name");
                    String version = obj.optString("version");
                    String className = obj.optString("classpath");
                    String sdk = obj.optString("sdk_version");
                    // All four fields must be non-empty. optString returns an empty string for a
                    // missing key, so one absent field rejects the whole descriptor.
                    if (!TextUtils.isEmpty(name)
                            && !TextUtils.isEmpty(version)
                            && !TextUtils.isEmpty(className)
                            && !TextUtils.isEmpty(sdk)) {
                        descriptor = new i2(name, version, className, sdk);
                    }
                }
            }
        } catch (Exception ignored) {}

        // Only a fully built descriptor is cached. A parse error or failed check leaves the map
        // unchanged and returns null.
        if (descriptor != null) {
            a_4.put(descriptor.a, descriptor);
        }
        return descriptor;
    }

    @Nullable
    public static String b(AssetManager assetManager, String filename) {
        try {
            String text = null;
            // The file name is relative to the bm_networks asset folder, for example abc.bmnetwork
            // when j2_2 asks for key abc.
            InputStream inputStream = assetManager.open("bm_networks/" + filename);
            // the handler is read but not used here
            Handler handler = DialogContextFinder.handler;
            ByteArrayOutputStream bais = null;
            try {
                bais = new ByteArrayOutputStream();
                byte[] readBuffer = new byte[1024];
                int readLen;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((readLen = inputStream.read(readBuffer)) != -1) {
                    bais.write(readBuffer, 0, readLen);
                }
                text = bais.toString("UTF-8");
            } catch (Throwable ignored) {
                // a failed read still closes the streams and yields null
            }
            // Runs after the inner try on both paths, so the streams are released whether the text
            // was read or not.
            DialogContextFinder.flush(bais);
            DialogContextFinder.close(bais);
            DialogContextFinder.close(inputStream);
            return text;
        } catch (Throwable t) {
            ErrorLogger.logError(t);
            return null;
        }
    }
}
