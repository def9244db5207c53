package app.network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Tells apart 4G (5) and 5G NSA (10) from the display info of a cellular network; mode 0 reports
 * to a NetworkCallbackTarget, mode 1 to a NetworkChangeTarget.
 */
public class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final Object target;
    private final int mode;

    public TelephonyCallbackAdapter(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean is5gNsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        int networkType = is5gNsa ? 10 : 5;
        if (mode == 0) {
            NetworkCallbackTarget.updateNetworkType((NetworkCallbackTarget) target, networkType);
        } else {
            NetworkChangeTarget.updateNetworkType(networkType, (NetworkChangeTarget) target);
        }
    }
}
