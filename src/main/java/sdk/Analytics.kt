package sdk

import app.analytics.UserPropertySyncJob
import app.core.SdkHelper
import app.coroutines.AppScope
import app.ixlerio.Logger
import app.ixlerio.SuperPropertyStore
import app.ixlerio.TrackingUtils
import app.store.LoadLastUserSetPropsJob
import app.store.LoadUserSetOnceJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The CyreLio analytics client's public face: events and user-profile operations go into the
 * client's event storage (SdkHelper.storage()).
 */
class Analytics private constructor() {

    /**
     * Tracks one event. Super properties are merged into a copy of props (keys already in props
     * win). Internal events skip the name check that applies to the game's own events.
     */
    fun track(props: JSONObject?, eventName: String, internal: Boolean) {
        if (!internal && !TrackingUtils.isValidEventName(eventName)) {
            return
        }
        val properties = if (props == null) JSONObject() else JSONObject(props.toString())
        SuperPropertyStore.mergeSuperProperties(properties)
        SdkHelper.storage().store(eventName, properties, System.currentTimeMillis())
    }

    /** Holds the one client instance, made on first use. */
    class Provider {
        @Volatile
        private var instance: Analytics? = null

        fun getInstance(): Analytics =
            instance ?: synchronized(this) { instance ?: Analytics().also { instance = it } }
    }

    companion object {
        @JvmField
        val provider = Provider()

        /** The client's one SdkHelper. */
        @JvmField
        val sdkHelper = SdkHelper()

        /**
         * A user-profile operation: "#user_set_once" reports only keys never set before,
         * "#user_set" only new or changed values (both against what the store keeps); any other
         * type (such as "#user_add") is stored as it is.
         */
        @JvmStatic
        fun trackProfile(type: String, props: JSONObject) {
            val time = System.currentTimeMillis()
            val properties = JSONObject(props.toString())
            val store = SdkHelper.getSdkInstance()
            when (type) {
                "#user_set_once" -> AppScope.get().launch {
                    UserPropertySyncJob(properties, store, time).invoke(this, LoadUserSetOnceJob(store).run() ?: "")
                }
                "#user_set" -> AppScope.get().launch {
                    UserPropertySyncJob(store, properties, time).invoke(this, LoadLastUserSetPropsJob(store).run() ?: "")
                }
                else -> {
                    Logger.log(3, "CyreLio", "$type $properties")
                    SdkHelper.storage().store(type, properties, time)
                }
            }
        }
    }
}
