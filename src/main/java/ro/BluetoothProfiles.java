package ro;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import helpers.Base64Decoder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Bluetooth profile proxies the SDK reads connected devices from, kept as they connect. The
 * proxies are asked for when the class is first used, through the current activity's app context.
 */
public final class BluetoothProfiles {
    public static final int[] profileTypes = {BluetoothProfile.HEADSET, BluetoothProfile.A2DP};
    public static final Map<Integer, BluetoothProfile> profiles = new ConcurrentHashMap<>();

    private static final BluetoothProfile.ServiceListener LISTENER = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            profiles.put(profile, proxy);
        }

        @Override
        public void onServiceDisconnected(int profile) {
            profiles.remove(profile);
        }
    };

    static {
        Activity activity = Base64Decoder.currentActivity.get();
        if (activity != null) {
            connect(activity.getApplicationContext());
        }
    }

    private BluetoothProfiles() {
    }

    private static void connect(Context context) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return;
            }
            for (int type : profileTypes) {
                adapter.getProfileProxy(context, LISTENER, type);
            }
        } catch (Exception ignored) {
        }
    }
}
