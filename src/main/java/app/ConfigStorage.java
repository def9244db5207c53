package app;

import android.content.Context;

import app.core.HeartBeatStorage;
import callback.AppConfig;

/** Supplies the heartbeat storage of one app key, made on first use. */
public final class ConfigStorage implements AppConfig {
    private final Context context;
    private final String key;
    private HeartBeatStorage storage;

    public ConfigStorage(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public synchronized Object get() {
        if (storage == null) {
            storage = new HeartBeatStorage(context, key);
        }
        return storage;
    }
}
