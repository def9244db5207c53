package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppLovin SDK entry point (the real SDK is not served). One instance; it records
 * the initialization configurations it is given and reports initialization done to the listener
 * at once, with a plain configuration.
 */
public class AppLovinSdk {
    private static AppLovinSdk instance;

    public final List<AppLovinSdkInitializationConfiguration> initializeCalls = new ArrayList<>();
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    private boolean initialized;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /** Forgets the instance, so the next getInstance starts uninitialized. */
    public static synchronized void reset() {
        instance = null;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        initializeCalls.add(config);
        initialized = true;
        if (listener != null) {
            listener.onSdkInitialized(configuration);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int mediationDebuggerShows;

    public void showMediationDebugger() {
        mediationDebuggerShows++;
    }
}
