/*
 * Application base that sets up process-wide state at start. attachBaseContext runs fixWebView,
 * and onCreate registers this application with the app delegate, then fills the analytics config
 * holder from the ad scene config. Each entry of one config object becomes a GSDAnalyticsConfig
 * grouped by event name in eventListMap; entries with TimeType 101 are also kept in configList.
 * Two boolean settings then set the holder's ready and closed flags. Last, onCreate records the
 * first-launch time once and stamps the event tracker's last update time.
 */
package com.norbenor.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.h2_2;

import com.alibaba.fastjson2.h_2;
import com.norbenor.model.GSDAnalyticsConfig;
import com.norbenor.util.debug.GSDDebug;

import constants.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.storage.ConfigManager;
import app.storage.QueryTask;

import app.valvabex.ConfigItem;

import app.analytics.config.AnalyticsConfigHolder;

import app.device.DeviceSettings;

import analytics.EventTracker;

import services.ServiceLocator;

public class GSDApplicationBase extends Application {


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so this step comes before any other setup here.
        fixWebView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void fixWebView() {
        // On Android versions below P the call is skipped.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            h2_2.k();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // androidx.startup's provider (manifest) starts the process lifecycle; asking for it starts
        // it where the system has not (a JVM run), and does nothing where it runs already.
        android.content.ContentProviderClient startup = getContentResolver().acquireContentProviderClient(getPackageName() + ".androidx-startup");
        // The client only triggers the start, so it is closed at once; a null result means there
        // is nothing to close.
        if (startup != null) startup.close();

        ServiceLocator.getAppDelegate().application = this;

        AnalyticsConfigHolder configHolder = ServiceLocator.getAnalyticsConfigHolder();
        List<GSDAnalyticsConfig> configList = configHolder.configList;

        // Without the ad scene config, the analytics lists and both flags are left untouched and
        // only an error is logged.
        if(ServiceLocator.getAdSceneManager().getConfig() != null){
            h_2 jsonObject = ServiceLocator.getAdSceneManager().getConfig().j("1bd909fd9324f557b793c983890912f5");
            if(jsonObject != null) {
                Set<String> keys = jsonObject.keySet();
                // Entries sharing an EventName end up under one map key: two such entries give one
                // list holding both models.
                for (String key : keys) {
                    String rawJSON = jsonObject.l(key);
                    GSDAnalyticsConfig model = com.alibaba.fastjson2.a.b(GSDAnalyticsConfig.class, rawJSON);
                    model.SetKeyValue();
                    HashMap<String, Object> configMap = configHolder.eventListMap;
                    if (configMap.containsKey(model.EventName)) {
                        List<GSDAnalyticsConfig> modelList = (List<GSDAnalyticsConfig>) configMap.get(model.EventName);
                        // If the key maps to null, requireNonNull throws a NullPointerException
                        // and ends onCreate.
                        Objects.requireNonNull(modelList).add(model);
                    } else {
                        List<GSDAnalyticsConfig> modelList = new ArrayList<>();
                        modelList.add(model);
                        configMap.put(model.EventName, modelList);
                    }

                    // Every entry goes into the map; only TimeType 101 entries are added to
                    // configList as well.
                    if(model.TimeType == 101)
                        configList.add(model);
                }
            }

            ConfigManager configManager = ServiceLocator.getConfigManager();
            // A missing gm_debug item means false; otherwise the item's boolean decides readyFlag.
            ConfigItem configItem = (ConfigItem) configManager.query(new QueryTask(0, configManager, "gm_debug"));
            if(configItem == null) {
                configHolder.readyFlag = false;
            }else {
                configHolder.readyFlag = configItem.valueBool;
            }
            configManager = ServiceLocator.getConfigManager();
            // Same rule for gm_filter_track and closedFlag.
            configItem = (ConfigItem) configManager.query(new QueryTask(0, configManager, "gm_filter_track"));
            if(configItem == null) {
                configHolder.closedFlag = false;
            }else {
                configHolder.closedFlag = configItem.valueBool;
            }
        }else {
            GSDDebug.LogE("gsd_common", "mAdSceneObject is null");
        }

        EventTracker eventTracker = ServiceLocator.getEventTracker();
        // A stored 0 means no first-launch time yet, so the time is written once and kept on later
        // starts; in this call the value comes before the key.
        if(DeviceSettings.getLongSetting(AppConstants.KEY_FIRST_LAUNCH_TIME) == 0){
            DeviceSettings.putLong(System.currentTimeMillis(), AppConstants.KEY_FIRST_LAUNCH_TIME);
        }
        // Updated on every start, unlike the first-launch time.
        eventTracker.lastUpdateTime = System.currentTimeMillis();

    }
}
