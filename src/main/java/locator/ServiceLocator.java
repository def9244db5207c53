/*
 * Gives static access to shared services. Most getters read through to services.ServiceLocator on
 * each call, so they return whatever the registry holds at that moment, while the two picker
 * launcher holders and the new-day task list live here for the life of the class. Several getters
 * return the same object: getConfigProvider and getSdk, getAdManager and getAds, getEventManager
 * and getEvents.
 */
package locator;

import analytics.EventTracker;

import androidx.activity.result.ActivityResultLauncher;

import app.messaging.CacheConfig;
import app.storage.ConfigManager;

import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.ad.GSDAdManager;
import com.norbenor.adapter.GSDAdapterManager;
import com.norbenor.service.GSDConfigService;
import com.norbenor.view.debug.GSDDraggableLogView;

import java.util.ArrayList;
import java.util.List;

import notification.EventManager;

import threading.MainThreadRunner;

/**
 * Facade of the one registry, services.ServiceLocator. draggableLogView is the debug log view
 * that GSDDebug writes to.
 */
public final class ServiceLocator {
    /**
     * Static and assignable by anyone; null until something sets it.
     */
    public static GSDDraggableLogView draggableLogView;

    public static GSDConfigService getConfigProvider() {
        return services.ServiceLocator.getConfig();
    }

    /**
     * Comes from ConfigManager's own singleton, not from the registry.
     */
    public static ConfigManager getConfigManager() {
        return ConfigManager.getInstance();
    }

    public static GSDConfigService getSdk() {
        return services.ServiceLocator.getConfig();
    }

    /** Holds the activity-result launcher of a picker, registered by the activity. */
    public static final class LauncherHolder {
        /**
         * Null until the activity registers its picker.
         */
        public ActivityResultLauncher launcher;
    }

    /** Tasks run when the app is opened on a new day. */
    public static final class AppTasks {
        /**
         * Tasks stay in the list after running, so each new day runs all of them again, in
         * insertion order.
         */
        public final List<Runnable> newDayTasks = new ArrayList<>();

        public void onNewDay() {
            // An exception from one task stops the remaining tasks for that day.
            for (Runnable task : newDayTasks) {
                task.run();
            }
        }
    }

    /**
     * One holder each for the media and content pickers, created once and shared, so a launcher
     * stored by one caller is seen by every other until replaced.
     */
    private static final LauncherHolder mediaPickerHolder = new LauncherHolder();
    private static final LauncherHolder contentPickerHolder = new LauncherHolder();
    private static final AppTasks appTasks = new AppTasks();

    public static GSDActivityHelper getActivityHelper() {
        return services.ServiceLocator.getActivityHelper();
    }

    public static GSDAdapterManager getAdapterManager() {
        return services.ServiceLocator.adapterManager;
    }

    public static GSDAdManager getAdManager() {
        return services.ServiceLocator.getAdManager();
    }

    public static EventTracker getEventTracker() {
        return services.ServiceLocator.eventTracker;
    }

    public static EventManager getEventManager() {
        return services.ServiceLocator.eventManager;
    }

    public static CacheConfig getCacheConfig() {
        return services.ServiceLocator.getCacheConfig();
    }

    /**
     * Returns threading.MainThreadRunner, not the class of the same name in the links package.
     */
    public static MainThreadRunner getDispatcher() {
        return services.ServiceLocator.getMainThread();
    }

    public static LauncherHolder getMediaPickerHolder() {
        return mediaPickerHolder;
    }

    public static LauncherHolder getContentPickerHolder() {
        return contentPickerHolder;
    }

    public static AppTasks getAppTasks() {
        return appTasks;
    }

    public static GSDAdManager getAds() {
        return services.ServiceLocator.getAdManager();
    }

    public static EventManager getEvents() {
        return services.ServiceLocator.eventManager;
    }

    public static permission.PermissionRequester getPermissions() {
        return services.ServiceLocator.permissions;
    }
}
