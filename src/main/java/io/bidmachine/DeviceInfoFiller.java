/*
 * Collects device state from Android system services and settings and writes it into two protobuf
 * builders. fillDeviceInfo fills the SDK's Device extension with input, battery, power, audio,
 * Bluetooth, storage and hardware details, while fillDeviceIdentity fills the standard device
 * object with type, OS, screen, advertising ID, carrier and location. Both read the shared
 * DeviceInfo.obtain snapshot and the same PrivacyRestrictionsImpl flags, which decide whether
 * connection, alias, model and geo fields are sent. Each private probe catches its own failures
 * and returns null, and the fill methods skip a field whenever its probe yields null or empty, so
 * one missing permission or service does not abort the fill.
 */
package io.bidmachine;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Size;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.adcom.ConnectionType;
import com.explorestack.protobuf.adcom.DeviceType;
import com.explorestack.protobuf.adcom.OS;

import io.bidmachine.protobuf.sdk.Device;

import ek.NetworkUtils;
import hj.DialogContextFinder;
import ads.PrivacyRestrictions;
import ro.BluetoothProfiles;
import ro.GeoUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class DeviceInfoFiller {
    /**
     * Builds the connection sub-message in both fill methods from the context and a
     * ConnectionType.
     */
    public final ConnectionInfoFactory connectionHelper;

    public DeviceInfoFiller(ConnectionInfoFactory connectionHelper) {
        this.connectionHelper = connectionHelper;
    }

    /**
     * Fills the Device extension in place; optional fields go through DialogContextFinder helpers
     * with a DeviceFieldSetter whose index picks the target field, so a null or empty probe result
     * leaves that field unset. appInfo must be a PrivacyRestrictionsImpl, because the cast below
     * throws on any other implementation.
     */
    public final void fillDeviceInfo(
            @NonNull Context context,
            @NonNull Device.Builder deviceExt,
            @NonNull PrivacyRestrictions appInfo
    ) {
        SdkInitializer sdkInitializer = SdkInitializer.getInstance();
        String omsdkPartnerName = sdkInitializer.omsdkInfo.partnerName;
        DialogContextFinder.applyIfNotEmpty(omsdkPartnerName, new DeviceFieldSetter(deviceExt, 0));
        deviceExt.setBmIfv(sdkInitializer.getIfv(context));
        // Never null; an empty set is skipped so the repeated field is not touched.
        HashSet<String> inputLanguages = getInputLanguages(context);
        if (!inputLanguages.isEmpty()) {
            deviceExt.addAllInputlanguage(inputLanguages);
        }
        DialogContextFinder.applyIfNotNull(isCharging(context), new DeviceFieldSetter(deviceExt, 10));
        DialogContextFinder.applyIfNotNull(isBluetoothConnected(context), new DeviceFieldSetter(deviceExt, 11));
        Double batteryLevel = getBatteryLevel(context);
        if (batteryLevel != null) {
            deviceExt.setBatterylevel(batteryLevel.floatValue());
        }
        DialogContextFinder.applyIfNotNull(isPowerSaveMode(context), new DeviceFieldSetter(deviceExt, 12));
        // 48 and 32 are the values of Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES, so
        // dark mode is true only when night mode is explicitly on.
        deviceExt.setDarkmode((context.getResources().getConfiguration().uiMode & 48) == 32);
        DialogContextFinder.applyIfNotNull(isAirplaneModeOn(context), new DeviceFieldSetter(deviceExt, 13));
        DialogContextFinder.applyIfNotNull(isDoNotDisturbMode(context), new DeviceFieldSetter(deviceExt, 14));
        // The device alias and the connection details are sent only when device data is not
        // restricted.
        if (!((PrivacyRestrictionsImpl) appInfo).isDeviceDataRestricted()) {
            DialogContextFinder.applyIfNotEmpty(getDeviceAlias(context), new DeviceFieldSetter(deviceExt, 15));
            ConnectionType connType = NetworkUtils.getConnectionType(context);
            deviceExt.setConnection(connectionHelper.buildConnection(context, connType));
        }
        Double screenBright = getScreenBrightness(context);
        if (screenBright != null) {
            deviceExt.setScreenbright(screenBright.floatValue());
        }
        // elapsedRealtime is milliseconds since boot, not a wall-clock time, unlike the time field
        // set below.
        deviceExt.setLastbootup(SystemClock.elapsedRealtime());
        // Only headset-profile devices are looked up; the set is null without the BLUETOOTH
        // permission or without an adapter.
        HashSet<String> btDeviceNames = getConnectedBluetoothDeviceNames(context, BluetoothProfile.HEADSET);
        if (btDeviceNames != null && !btDeviceNames.isEmpty()) {
            // A HashSet has no order, so with several connected headsets the name sent is any one
            // of them.
            DialogContextFinder.applyIfNotNull(btDeviceNames.iterator().next(), new DeviceFieldSetter(deviceExt, 16));
        }
        deviceExt.setApilevel(Build.VERSION.SDK_INT);
        deviceExt.setTime(System.currentTimeMillis());
        DialogContextFinder.applyIfNotEmpty(TimeZone.getDefault().getID(), new DeviceFieldSetter(deviceExt, 17));
        DeviceInfo info = DeviceInfo.obtain(context);
        Long availableDiskSpaceInMB = info.getAvailableDiskSpaceInMB();
        if (availableDiskSpaceInMB != null) {
            // intValue truncates a value above Integer.MAX_VALUE megabytes.
            deviceExt.setDiskspace(availableDiskSpaceInMB.intValue());
        }
        Long totalDiskSpaceInMB = info.getTotalDiskSpaceInMB();
        if (totalDiskSpaceInMB != null) {
            deviceExt.setTotaldisk(totalDiskSpaceInMB.intValue());
        }
        deviceExt.setJailbreak(info.isDeviceRooted());
        DialogContextFinder.applyIfNotNull(isSilent(context), new DeviceFieldSetter(deviceExt, 18));
        Float volumeLevel = getVolumeLevel(context);
        if (volumeLevel != null) {
            // The audio context is set only when the AudioManager exists; a zero volume range
            // still yields 0.0 and is sent.
            deviceExt.setAudioContext(com.explorestack.protobuf.adcom.Context.Device.AudioContext.newBuilder()
                    .setVolumelevel(volumeLevel.floatValue()).build());
        }
        // The RAM, CPU and GPU values are read only after this update.
        info.updateHwInfo(context);
        DialogContextFinder.applyIfNotNull(info.getRam().total, new DeviceFieldSetter(deviceExt, 1));
        DialogContextFinder.applyIfNotNull(info.getRam().free, new DeviceFieldSetter(deviceExt, 2));
        DialogContextFinder.applyIfNotEmpty(info.getCpu().name, new DeviceFieldSetter(deviceExt, 3));
        DialogContextFinder.applyIfNotEmpty(info.getCpu().vendor, new DeviceFieldSetter(deviceExt, 4));
        DialogContextFinder.applyIfNotEmpty(info.getGpu().renderer, new DeviceFieldSetter(deviceExt, 5));
        DialogContextFinder.applyIfNotEmpty(info.getGpu().vendor, new DeviceFieldSetter(deviceExt, 6));
        DialogContextFinder.applyIfNotEmpty(info.simCarrier, new DeviceFieldSetter(deviceExt, 7));
        DialogContextFinder.applyIfNotEmpty(info.simCountry, new DeviceFieldSetter(deviceExt, 8));
        DialogContextFinder.applyIfNotNull(info.isNetworkInRoaming, new DeviceFieldSetter(deviceExt, 9));
    }

    /**
     * Fills the standard device object. An explicit connectionType is reused, and a null one is
     * computed from the network. As in fillDeviceInfo, appInfo must be a PrivacyRestrictionsImpl.
     */
    public final void fillDeviceIdentity(
            @NonNull Context context,
            @NonNull com.explorestack.protobuf.adcom.Context.Device.Builder device,
            @NonNull TargetingParams realtimeTargetingParams,
            @NonNull TargetingParams targetingParams,
            @NonNull PrivacyRestrictions appInfo,
            ConnectionType connectionType
    ) {
        DeviceInfo info = DeviceInfo.obtain(context);
        device.setType(info.isTablet ? DeviceType.DEVICE_TYPE_TABLET : DeviceType.DEVICE_TYPE_PHONE_DEVICE);
        device.setOs(OS.OS_ANDROID);
        device.setOsv(Build.VERSION.RELEASE);
        device.setPxratio(info.screenDensity);
        device.setPpi(info.screenDpi);
        Size size = DialogContextFinder.getScreenSize(context);
        device.setW(size.getWidth());
        device.setH(size.getHeight());
        PrivacyRestrictionsImpl restrictions = (PrivacyRestrictionsImpl) appInfo;
        // The second argument is true when either device data or tracking is restricted.
        device.setIfa(AdvertisingIdProvider.getIfa(context,
                (restrictions.isDeviceDataRestricted() || restrictions.isTrackingRestricted())));
        AdvertisingDataManager.AdvertisingData advertisingData = AdvertisingIdProvider.advertisingData;
        // Limit-ad-tracking defaults to false when no advertising data has been loaded yet.
        device.setLmt(advertisingData != null && advertisingData.isLimitAdTrackingEnabled());

        // Connection type, make, user agent, model, hardware version, language, MCC/MNC, carrier
        // and connection are sent only when device data is unrestricted; empty strings are skipped
        // rather than sent as blanks.
        if (!restrictions.isDeviceDataRestricted()) {
            if (connectionType == null) {
                connectionType = NetworkUtils.getConnectionType(context);
            }
            device.setContype(connectionType);
            device.setMake(Build.MANUFACTURER);
            String userAgent = UserAgentManager.getUserAgent(context);
            if (!TextUtils.isEmpty(userAgent)) {
                device.setUa(userAgent);
            }
            String model = info.model;
            if (model != null) {
                device.setModel(model);
            }
            String hwv = info.getHWV();
            if (hwv != null) {
                device.setHwv(hwv);
            }
            String lang = Locale.getDefault().getLanguage();
            if (!TextUtils.isEmpty(lang)) {
                device.setLang(lang);
            }
            String mccMnc = info.phoneMCCMNC;
            if (!TextUtils.isEmpty(mccMnc)) {
                device.setMccmnc(mccMnc);
            }
            String carrier = info.phoneCarrier;
            if (!TextUtils.isEmpty(carrier)) {
                device.setCarrier(carrier);
            }
            device.setConnection(connectionHelper.buildConnection(context, connectionType));
        }
        // Geo needs both device data and tracking unrestricted; it is built from the realtime and
        // the stored targeting locations.
        if (!restrictions.isDeviceDataRestricted() && !restrictions.isTrackingRestricted()) {
            device.setGeo(GeoUtils.createGeo(context, realtimeTargetingParams.getDeviceLocation(),
                    targetingParams.getDeviceLocation()));
        }
    }

    /**
     * Collects the language part of each enabled keyboard subtype, preferring the language tag
     * over the older locale string, and adds the default locale's language. Any exception returns
     * what was collected so far.
     */
    @NonNull
    private HashSet<String> getInputLanguages(@NonNull Context context) {
        HashSet<String> inputLanguages = new HashSet<>();
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                List<InputMethodInfo> infos = imm.getEnabledInputMethodList();
                for (InputMethodInfo info : infos) {
                    List<InputMethodSubtype> subtypes = imm.getEnabledInputMethodSubtypeList(info, true);
                    for (InputMethodSubtype subtype : subtypes) {
                        if (subtype.getMode().equals("keyboard")) {
                            String languageTag = subtype.getLanguageTag();
                            if (TextUtils.isEmpty(languageTag)) {
                                languageTag = subtype.getLocale();
                            }

                            if (!TextUtils.isEmpty(languageTag)) {
                                // Cuts at the first underscore, or else the first hyphen, for
                                // example "en_US" or "en-US" becomes "en"; index must be above 0,
                                // so a tag that starts with the separator is kept whole.
                                int index = languageTag.indexOf("_");
                                if (index < 0) {
                                    index = languageTag.indexOf("-");
                                }
                                if (index > 0) {
                                    languageTag = languageTag.substring(0, index);
                                }
                                inputLanguages.add(languageTag);
                            }
                        }
                    }
                }
                // The default language is added only when the input method service exists; the set
                // removes duplicates.
                String language = Locale.getDefault().getLanguage();
                if (!TextUtils.isEmpty(language)) {
                    inputLanguages.add(language);
                }
            }
        } catch (Exception ignored) {

        }
        return inputLanguages;
    }

    /**
     * Reads the sticky battery intent (a null receiver registers nothing). Returns true for AC,
     * USB or wireless power, false when unplugged or the extra is missing (-1), and null when no
     * intent is available or the call throws.
     */
    private Boolean isCharging(@NonNull Context context) {
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus;
            // From API 34 the receiver flag is passed explicitly as not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                batteryStatus = context.registerReceiver(null, ifilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                batteryStatus = context.registerReceiver(null, ifilter);
            }

            if (batteryStatus != null) {
                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                return status == BatteryManager.BATTERY_PLUGGED_AC
                        || status == BatteryManager.BATTERY_PLUGGED_USB
                        || status == BatteryManager.BATTERY_PLUGGED_WIRELESS;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private Boolean isBluetoothConnected(@NonNull Context context) {
        // reading the field initializes BluetoothProfiles
        int[] profileTypes = BluetoothProfiles.profileTypes;
        // Without the BLUETOOTH permission the result is null, so the field stays unset rather
        // than false.
        if (!DialogContextFinder.hasPermission(context, Manifest.permission.BLUETOOTH)) {
            return null;
        }
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // True only when the headset profile reports STATE_CONNECTED; false also when there is
            // no adapter.
            return adapter != null
                    && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        } catch (Exception ignored) {
            return null;
        }
    }

    // Battery level as a fraction of 1, rounded to two decimals
    private Double getBatteryLevel(@NonNull Context context) {
        // For example level 57 and scale 100 give 0.57; a missing level (-1) or scale of 0 or less
        // returns null, which also avoids dividing by zero.
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                batteryStatus = context.registerReceiver(null, ifilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                batteryStatus = context.registerReceiver(null, ifilter);
            }

            if (batteryStatus != null) {
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (level >= 0 && scale > 0) {
                    return Math.round((double) level / scale * 100.0) / 100.0;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Null only when the power service is unavailable.
     */
    private Boolean isPowerSaveMode(@NonNull Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null ? powerManager.isPowerSaveMode() : null;
    }

    private Boolean isAirplaneModeOn(@NonNull Context context) {
        try {
            // getInt without a default throws when the setting is absent, which returns null.
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON) != 0;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Any non-zero "zen_mode" counts as do-not-disturb; an absent setting throws and returns null.
     */
    private Boolean isDoNotDisturbMode(@NonNull Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), "zen_mode") != 0;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Tries the global "device_name" setting, then the secure "bluetooth_name", then the adapter
     * name; the adapter is read only with BLUETOOTH_CONNECT granted and returns null otherwise.
     */
    private String getDeviceAlias(@NonNull Context context) {
        try {
            ContentResolver resolver = context.getContentResolver();
            String deviceName = Settings.Global.getString(resolver, "device_name");
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = Settings.Secure.getString(resolver, "bluetooth_name");
                if (TextUtils.isEmpty(deviceName)) {
                    try {
                        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                        if (DialogContextFinder.hasPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                                && adapter != null) {
                            deviceName = adapter.getName();
                        } else {
                            deviceName = null;
                        }
                    } catch (Exception ignored) {
                        deviceName = null;
                    }
                }
            }
            return deviceName;
        } catch (Exception ignored) {
            return null;
        }
    }

    // Screen brightness as a fraction of 1, rounded to two decimals
    private Double getScreenBrightness(@NonNull Context context) {
        Integer brightness = null;
        try {
            // A missing setting throws, leaving brightness null.
            brightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
        } catch (Exception ignored) {
        }
        if (brightness == null) {
            return null;
        }
        // Scales against 255, for example 128 gives 50.196 before rounding and 0.5 after.
        return Math.round(brightness.intValue() / 255.0 * 100.0) / 100.0;
    }

    // Names of devices connected over the given profile (all profiles when null)
    private HashSet<String> getConnectedBluetoothDeviceNames(@NonNull Context context, Integer profileId) {
        if (!DialogContextFinder.hasPermission(context, Manifest.permission.BLUETOOTH)) {
            return null;
        }
        HashSet<String> names;
        try {
            if (BluetoothAdapter.getDefaultAdapter() == null) {
                return null;
            }
            names = new HashSet<>();
        } catch (Exception ignored) {
            return null;
        }
        try {
            for (Map.Entry<Integer, BluetoothProfile> entry : BluetoothProfiles.profiles.entrySet()) {
                // A null profileId keeps every entry of BluetoothProfiles.profiles.
                if (profileId != null && !entry.getKey().equals(profileId)) {
                    continue;
                }
                BluetoothProfile profile = entry.getValue();
                if (profile != null) {
                    for (BluetoothDevice device : profile.getConnectedDevices()) {
                        String name = device.getName();
                        if (!TextUtils.isEmpty(name)) {
                            names.add(name);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return names;
    }

    /**
     * Vibrate counts as silent as well; only normal ringer mode returns false.
     */
    private Boolean isSilent(@NonNull Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return null;
        }
        int ringerMode = audioManager.getRingerMode();
        return ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE;
    }

    // Music stream volume relative to its range
    private Float getVolumeLevel(@NonNull Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return null;
        }
        // The music stream is the one reported.
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamMinVolume = 0;
        if (Build.VERSION.SDK_INT >= 28) {
            // The minimum volume is read only on API 28 and higher; below that it stays 0.
            streamMinVolume = com.bytedance.sdk.openadsdk.core.zvk.a.b(audioManager);
        }
        int range = streamMaxVolume - streamMinVolume;
        // A zero range returns 0 instead of dividing by zero. Otherwise, for example volume 7 with
        // range 0 to 15 gives about 0.47.
        if (range == 0) {
            return 0.0F;
        }
        return (float) (streamVolume - streamMinVolume) / range;
    }
}
