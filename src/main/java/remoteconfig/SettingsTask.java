/*
 * Writes a client's two fetch settings into its stored settings when run. Any kind other than 0
 * does nothing, and call always returns null.
 */
package remoteconfig;

import androidx.emoji2.text.v_2;

import java.util.concurrent.Callable;

import pe.e_2;

/**
 * Kind 0 stores the fetch settings (timeout, minimum fetch interval) in the client's fetch
 * settings.
 */
public final class SettingsTask implements Callable<Void> {
    public final int kind;
    public final e_2 client;
    public final v_2 settings;

    public SettingsTask(int kind, e_2 client, v_2 settings) {
        this.kind = kind;
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (kind == 0) {
            // commit writes synchronously, so both values are stored by the time call returns.
            // settings.b goes under the timeout key and settings.c under the minimum fetch
            // interval.
            client.g.h.a.edit()
                    .putLong("fetch_timeout_in_seconds", settings.b)
                    .putLong("minimum_fetch_interval_in_seconds", settings.c)
                    .commit();
        }
        return null;
    }
}
