/*
 * Fills PlayerHolder's property bags with device, locale, network, app and SDK fields, validates
 * user-supplied event names and property maps, and writes session identity values.
 * collectDeviceInfo stores most values twice, under #key in common and under #active_key in
 * active. A few go to one bag only: the bundle id, user agent, memory and storage go to active,
 * and the zone offset to common. registerSession suspends on store jobs for the account id and dt
 * id before writing them into identity. The validators log the first problem they find and return
 * false.
 */
package app.ixlerio

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.os.LocaleList
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.WindowManager
import app.core.SdkHelper
import app.store.LoadAccountIdJob
import app.store.LoadDtIdJob
import app.store.SessionStore
import appinfo.AppInfo
import awaitable.Awaitable
import com.moloco.sdk.internal.publisher.i0_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import scope.AppScope
import sysprops.SystemProps
import tasks.TaskRunner
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object TrackingUtils
{
    // The first character must be a letter, followed by up to 49 letters, digits, _ or #, so names
    // are 1 to 50 characters long. matches() requires the whole string to fit the pattern.
    @JvmField
    val validNamePattern = Pattern.compile("^[a-zA-Z][a-zA-Z\\d_#]{0,49}",
            Pattern.CASE_INSENSITIVE)

    // Copied into #active_user_agent on each collectDeviceInfo call; it is empty until assigned.
    @JvmField
    var userAgent = ""

    @JvmStatic
    @Throws(JSONException::class)
    fun collectDeviceInfo(context: Context)
    {
        val holder  = PlayerHolder.getInstance(context)

        with(holder) {

            val bundleId = kotlin.jvm.internal.k_2.i(context);
            active.put("#active_bundle_id", bundleId)

            val networkOperator = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator
            // The operator string holds MCC then MNC digits; e.g. "310260" gives mcc "310" here
            // and mnc "260" below. An empty operator skips both keys.
            val operator = if (!TextUtils.isEmpty(networkOperator)) networkOperator.substring(0, 3) else ""

            if (operator.length > 0) {
                common.put("#mcc", operator)
                active.put("#active_mcc", operator)
            }

            val mncOperator = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator
            val mnc = if (!TextUtils.isEmpty(mncOperator)) mncOperator.substring(3) else ""

            if (mnc.length > 0) {
                common.put("#mnc", mnc)
                active.put("#active_mnc", mnc)
            }

            // When the SIM reports no country, the first system locale's country is used instead,
            // and Locale.getDefault() if reading the locale list throws.
            var simCountryIso = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
            if (TextUtils.isEmpty(simCountryIso)) {
                val locale: Locale = try {
                    val localeList: LocaleList = Resources.getSystem().configuration.locales
                    localeList.get(0)!!
                } catch (ignore: Exception) {
                    Locale.getDefault()
                }
                simCountryIso = locale.country
            }

            var osCountryCode = ""
            if (!TextUtils.isEmpty(simCountryIso)) {
                osCountryCode = simCountryIso
            }
            // Locale.US keeps upper-casing free of locale-specific rules; e.g. "us" becomes "US".
            // An empty code is not stored.
            osCountryCode = osCountryCode.uppercase(Locale.US)

            if (osCountryCode.length > 0) {
                common.put("#os_country_code", osCountryCode)
                active.put("#active_os_country_code", osCountryCode)
            }

            val language = Locale.getDefault().language
            common.put("#os_lang_code", language)
            active.put("#active_os_lang_code", language)


            active.put("#active_user_agent", userAgent)

            val version = AppInfo.getVersionCode(context)
            common.put("#app_version_code", version)
            active.put("#active_app_version_code", version)
            val versionName = AppInfo.getVersionName(context)
            common.put("#app_version_name", versionName)
            active.put("#active_app_version_name", versionName)

            // The core's sdkProperties can override the default SDK type and version name written
            // below.
            var sdkName = "Android"
            val props = SdkHelper.getCoreInstance().sdkProperties
            if (props != null && props.has("#sdk_type")) {
                sdkName = props.getString("#sdk_type")
            }
            common.put("#sdk_type", sdkName)
            active.put("#active_sdk_type", sdkName)

            var sdkVersion = "3.2.0"
            val versionProps = SdkHelper.getCoreInstance().sdkProperties
            if (versionProps != null && versionProps.has("#sdk_version_name")) {
                sdkVersion = versionProps.getString("#sdk_version_name")
            }
            common.put("#sdk_version_name", sdkVersion)
            active.put("#active_sdk_version_name", sdkVersion)

            common.put("#os", "Android")

            active.put("#active_os", "Android")
            var osVersionName = Build.VERSION.RELEASE
            if (osVersionName == null) {
                osVersionName = "UNKNOWN"
            }
            common.put("#os_version_name", osVersionName)

            active.put("#active_os_version_name", osVersionName)

            val osVersionCode: Int = android.os.Build.VERSION.SDK_INT;

            common.put("#os_version_code", osVersionCode)

            active.put("#active_os_version_code", osVersionCode)

            var manufacturer = Build.MANUFACTURER
            if (manufacturer == null) {
                manufacturer = "UNKNOWN"
            }

            // Strips spaces and control characters from both ends, as String.trim does.
            manufacturer = manufacturer.trim { it <= ' ' }

            try {

                if (!TextUtils.isEmpty(manufacturer)) {
                    // Normalize the spelling to the known manufacturer name
                    for (name in PrivacyHost.manufacturers) {
                        if (name.equals(manufacturer, ignoreCase = true)) {
                            manufacturer = name
                            break
                        }
                    }
                }

            } catch (exception: Exception) {
                Logger.exception(exception)
            }

            common.put("#device_manufacturer", manufacturer)
            active.put("#active_device_manufacturer", manufacturer)

            var brand = Build.BRAND
            if (!TextUtils.isEmpty(brand)) {
                brand = brand.trim { it <= ' ' }
            } else {
                brand = "UNKNOWN"
            }
            common.put("#device_brand", brand)

            active.put("#active_device_brand", brand)

            var device = Build.DEVICE
            common.put("#build_device", device)
            active.put("#active_build_device", device)
            var model = Build.MODEL
            if (TextUtils.isEmpty(model)) {
                model = "UNKNOWN"
            } else {
                model = model.trim { it <= ' ' }
            }
            common.put("#device_model", model)

            active.put("#active_device_model", model)

            // Screen size in the natural orientation of the device
            val size = IntArray(2)
            try {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                val rotation = display.rotation
                val point = Point()
                display.getRealSize(point)
                val width = point.x
                val height = point.y
                size[0] = if (rotation != 0 && rotation != 2) height else width
                size[1] = if (rotation == 0 || rotation == 2) height else width
            } catch (ex: Exception) {
                if (context.resources != null) {
                    val displayMetrics = context.resources.displayMetrics
                    size[0] = displayMetrics.widthPixels
                    size[1] = displayMetrics.heightPixels
                }
            }
            common.put("#screen_width", size[0])
            active.put("#active_screen_width", size[0])
            common.put("#screen_height", size[1])
            active.put("#active_screen_height", size[1])
            val application = context.applicationContext as Application
            // The value is stored as returned; a null result removes both network-type keys
            // through PropertyBag.put.
            var iconName: String? = i0_2.m(i0_2.u(application))

            common.put("#network_type", iconName)

            active.put("#active_network_type", iconName)

            // The device counts as an emulator when ro.kernel.qemu is "1", or otherwise when the
            // CPU ABI contains "x86".
            var isEmulator = false
            val dc = SystemProps.get("ro.kernel.qemu")
            if ("1" == dc) {
                isEmulator = true
            } else {
                val s = SystemProps.get("ro.product.cpu.abi")
                isEmulator = s != null && !TextUtils.isEmpty(s) && s.contains("x86")
            }
            common.put("#simulator", isEmulator)
            active.put("#active_simulator", isEmulator)

            // The offset includes daylight saving at the current moment, in hours; e.g. +5:30 is
            // 19,800,000 ms, which gives 5.5.
            val zoneOffset = TimeZone.getDefault().getOffset(Date().time) / 3600000.0
            common.put("#zone_offset", zoneOffset)

            // Both values are "available/total" GB strings, or "0" when the lookup fails.
            active.put("#active_memory_used", DeviceStats.getMemoryUsage(context))
            active.put("#active_storage_used", DeviceStats.getStorageUsage(context))
        }

    }


    @JvmStatic
    fun isValidProperties(properties: JSONObject?): Boolean {
        if (properties != null) {
            val keys = properties.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                if (TextUtils.isEmpty(key)) {
                    Logger.error("DT.EventUtils", "Empty property name is not allowed.")
                    return false
                } else if (key.startsWith("#") || key.startsWith("$")) {
                    Logger.error(" property name [$key] start with # or $ is not allowed.")
                    return false
                } else {
                    if (!validNamePattern.matcher(key).matches()) {
                        Logger.error(
                            "DT.EventUtils",
                            "Property name [" + key + "] is not valid. The property KEY must be string that starts with English letter, and contains letter, number, and '_'. The max length of the property KEY is 50. "
                        )
                        return false
                    }
                    try {
                        val value = properties[key]
                        // JSONObject.NULL passes because it reports equal to null.
                        if (value !is String && value !is Number && value !is Boolean && value !is Date && value !is JSONArray && value !is JSONObject && !value.equals(null)) {
                            Logger.error(
                                "DT.EventUtils", "Property value must be type String, Number, Boolean, "
                                        + "Date, JSONObject or JSONArray. Invalid pair: \""
                                        + key + "\" = " + value + ", type of value: " + value.javaClass
                            )
                            return false
                        } else if (value is Number) {
                            // Values are limited to about ±1e13; e.g. 9.9e12 passes and 1e13 is
                            // rejected.
                            if (value!!.toDouble() > 9.999999999999998E12 || value!!.toDouble() < -9.999999999999998E12) {
                                Logger.error("DT.EventUtils", "The number value [$value] is invalid.")
                                return false
                            }
                        }
                    } catch (ex: JSONException) {
                        Logger.error("DT.EventUtils", "Unexpected parameters.$ex")
                        return false
                    }
                }
            }
        }
        return true
    }


    @JvmStatic
    fun isValidEventName(eventName: String?): Boolean {
        if (eventName == null || eventName.length == 0 || TextUtils.isEmpty(eventName)) {
            Logger.error("Empty event name is not allowed.")
            return false
        }

        if (eventName.startsWith("#") || eventName.startsWith("$")) {
            Logger.error(" event name [$eventName] start with # or $ is not allowed.")
            return false
        }

        if (!validNamePattern.matcher(eventName).matches()) {
            Logger.error(
                "event name [" + eventName + "] is not valid. The property KEY must be string that starts with English letter, and contains letter, number, and '_'. The max length of the property KEY is 50. "
            )
            return false
        }

        return true
    }

    // Without a store, #acid is removed; otherwise the account id job is awaited, and a null
    // result also removes the key. Bundle id and app id are always written; #debug is written only
    // when debug is on, so a false flag leaves any earlier value in place.
    suspend fun registerSession(context: Context, sessionStore: SessionStore?)
    {
        val holder  = PlayerHolder.getInstance(context)

        if(sessionStore == null) {
            holder.identity.put("#acid", null);
        }
        else {
            val b = TaskRunner.submit(AppScope.get(), LoadAccountIdJob(sessionStore))
            val accountId = (b.deferred as Awaitable).await() as String?
            holder.identity.put("#acid", accountId);
        }

        holder.identity.put("#bundle_id", kotlin.jvm.internal.k_2.i(context));

        val appId = SdkHelper.getCoreInstance().appId
        holder.identity.put("#app_id", appId)

        if(SdkHelper.getCoreInstance().debug)
        {
            holder.identity.put("#debug", true)
        }

        // Without a store, the dt id is not loaded and any existing #dt_id stays.
        if(sessionStore == null) return;

        val b2 = TaskRunner.submit(AppScope.get(), LoadDtIdJob(sessionStore))
        // Suspends until LoadDtIdJob completes. A null or empty id leaves the identity bag
        // unchanged.
        val dtId = (b2.deferred as Awaitable).await() as String?

        if(dtId != null && dtId!!.length > 0)
        {
            holder.identity.put("#dt_id", dtId);
        }
    }

}
