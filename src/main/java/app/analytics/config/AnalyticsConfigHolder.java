/*
 * Holds analytics event configuration in memory, along with a cached on/off state read from remote
 * parameters. clearConfigs deletes the stored keys of every listed config before it empties the
 * list. isFlagEnabled caches only a positive result.
 */
package app.analytics.config;

import app.device.DeviceSettings;

import com.norbenor.model.GSDAnalyticsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import services.ServiceLocator;

public final class AnalyticsConfigHolder {
    public HashMap eventKeyMap = new HashMap();
    public HashMap eventListMap = new HashMap();
    public ArrayList configList = new ArrayList();
    public int eventCount;
    public boolean sentFlag;
    public boolean readyFlag;
    public boolean closedFlag;
    public int cachedEnabled;
    /**
     * How ad revenue is reported: 4 accumulated locally, 5 through the revenue configs, 0 not
     * decided yet.
     */
    public int revenueTrackingState;

    public final void clearConfigs() {
        if (configList == null) {
            return;
        }
        // For each config, its four key fields are deleted from DeviceSettings with 0L as the
        // first argument. The list is emptied only after all deletions.
        for (int i = 0; i < configList.size(); i++) {
            GSDAnalyticsConfig config = (GSDAnalyticsConfig) configList.get(i);
            DeviceSettings.delObj(0L, config.EventKey);
            DeviceSettings.delObj(0L, config.EventKeyIdx);
            DeviceSettings.delObj(0L, config.EventSingularKey);
            DeviceSettings.delObj(0L, config.EventSingularKeyIdx);
        }
        configList.clear();
    }

    public final List getEventList(String eventName) {
        HashMap map = eventListMap;
        boolean hasKey = map.containsKey(eventName);
        // Returns null both for an unknown name and for a name mapped to null.
        if (hasKey) {
            return (List) map.get(eventName);
        }
        return null;
    }

    public final Boolean isFlagEnabled() {
        int enabled = cachedEnabled;
        // 1 means enabled, any other nonzero value means disabled, and 0 means not yet checked.
        if (enabled == 1) {
            return true;
        } else if (enabled != 0) {
            return false;
        }

        final String remoteExIds = ServiceLocator.getInstance().getOtherString("6f970565e8ad6effa75cc22eaad845cb");
        // Only a match is cached. A miss leaves cachedEnabled at 0, so every later call repeats
        // the remote lookup.
        if (remoteExIds.contains(ServiceLocator.getInstance().getParam(com.moloco.sdk.service_locator.c_2.d(20)))) {
            cachedEnabled = 1;
            return true;
        }
        return false;
    }
}
