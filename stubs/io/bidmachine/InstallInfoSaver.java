// Stand-in for the BidMachine SDK's install info writer (the SDK is not served): puts the info
// into a preferences editor.
package io.bidmachine;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes each InstallInfo field under a fixed preferences key, skipping null timestamps and a null
 * instant flag, while null strings are still put.
 */
public final class InstallInfoSaver implements Function1<SharedPreferences.Editor, Unit> {
    private final InstallInfo info;

    public InstallInfoSaver(InstallInfo info) {
        this.info = info;
    }

    @Override
    public Unit invoke(SharedPreferences.Editor editor) {
        editor.putString("install_referrer", info.installReferrer);
        editor.putString("install_version", info.installVersion);
        putLong(editor, "referrer_click_timestamp", info.referrerClickTimestamp);
        putLong(editor, "install_begin_timestamp", info.installBeginTimestamp);
        putLong(editor, "referrer_click_server_timestamp", info.referrerClickServerTimestamp);
        putLong(editor, "install_begin_server_timestamp", info.installBeginServerTimestamp);
        if (info.googlePlayInstant != null) {
            editor.putBoolean("google_play_instant", info.googlePlayInstant);
        }
        return Unit.INSTANCE;
    }

    private static void putLong(SharedPreferences.Editor editor, String key, Long value) {
        if (value != null) {
            editor.putLong(key, value);
        }
    }
}
