/*
 * Routes debug, warning, error and info output to Android's Log, to the event reporter and, for
 * toast calls, to a draggable on-screen log view. The many LogD, LogW and LogToast overloads fill
 * their unused parameter slots with null and funnel into logMessage or logWarnMessage. Those two
 * check IsDebug and then assemble the text with buildLogMessage, while LogE builds through
 * buildLogMessage without that check. The LogStr family and the status formatters return null
 * outside debug mode, and buildLogMessage skips null slots, so callers can pass them straight in
 * as parameters. Per-feature flags come from device system properties that IsDebug2 reads and then
 * caches in debugFlagCache, so later changes to a property are not seen unless that map is
 * cleared.
 */
package com.norbenor.util.debug;

import android.os.Bundle;
import android.util.Log;

import app.device.StringUtils;

import com.applovin.impl.sdk.c0_2;
import com.norbenor.ad.GSDAdManager;
import com.norbenor.ad.GSDAdsStatus;
import com.norbenor.model.GSDModelBase;
import com.norbenor.view.debug.GSDDraggableLogView;

import notification.EventType;

import app.device.DeviceSettings;

import adevent.AdCallType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONObject;

import core.ServiceLocator;


public class GSDDebug {
    /**
     * Each key is fetched through ServiceLocator when the class is initialized, so the string
     * source must be ready before any GSDDebug member is first touched. These keys are the
     * property names that IsDebug2 passes to getprop.
     */
    public static final String adLogFlagKey = ServiceLocator.getStrings().getOtherString("3b5d699ae749917811632d8cda4f8e59");
    public static final String logcatDataFlagKey = ServiceLocator.getStrings().getOtherString("bbf8e66ee9c9f9d418e30fb7fcd9cdce");
    public static final String cmpFlagKey = ServiceLocator.getStrings().getOtherString("535031f2b0058930d6bac3962edba686");
    public static final String logcatFlagKey = ServiceLocator.getStrings().getOtherString("ace7e0b9ea7709e4cd02d24074135cc4");
    public static final String logcatPoolFlagKey = ServiceLocator.getStrings().getOtherString("f1bd84ec1131cc6afdfb7ae901ce3468");

    public static final HashMap<String, Integer> debugFlagCache = new HashMap<>(); // 1: flag enabled, 2: flag disabled

    /**
     * Changed by SetDebug. Together with the app config's debugMode it drives IsDebug, while
     * IsDebug1 checks this field alone.
     */
    public static boolean debugEnabled = false;

    /**
     * Uses the fixed tag gsd_common. Like every LogD form, it passes showToast false and nulls for
     * the slots it lacks, so output appears only when IsDebug is true.
     */
    public static void LogD(String message) {
        logMessage("gsd_common", message, null, null, null, null, null, null, null, null, null, null, null, false);
    }

    public static void LogD(String tag, String message) {
        logMessage(tag, message, null, null, null, null, null, null, null, null, null, null, null, false);
    }

    public static void LogD(String tag, String message, String param1) {
        logMessage(tag, message, param1, null, null, null, null, null, null, null, null, null, null, false);
    }

    public static void LogD(String tag, String message, String param1, String param2) {
        logMessage(tag, message, param1, param2, null, null, null, null, null, null, null, null, null, false);
    }

    public static void LogD(String tag, String message, String param1, String param2, String param3) {
        logMessage(tag, message, param1, param2, param3, null, null, null, null, null, null, null, null, false);
    }

    public static void LogD(String tag, String message, String param1, String param2, String param3, String param4) {
        logMessage(tag, message, param1, param2, param3, param4, null, null, null, null, null, null, null, false);
    }

    public static void LogD(String tag, String message, String param1, String param2, String param3, String param4, String param5) {
        logMessage(tag, message, param1, param2, param3, param4, param5, null, null, null, null, null, null, false);
    }

    public static void LogD(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, null, null, null, null, null, false);
    }

    public static void LogD(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, null, null, null, null, false);
    }

    public static void LogD(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, param8, null, null, null, false);
    }

    public static void LogD(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, param8, param9, null, null, false);
    }

    public static void LogD(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, null, false);
    }

    public static void LogD(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, String param11) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, false);
    }

    /**
     * The one- and two-argument warnings log the raw message directly, without the caller-location
     * header that the longer LogW forms get through logWarnMessage.
     */
    public static void LogW(String message) {
        if (IsDebug()) {
            Log.w("gsd_common", message);
        }
    }

    public static void LogW(String tag, String message) {
        if (IsDebug()) {
            Log.w(tag, message);
        }
    }

    public static void LogW(String tag, String message, String param1) {
        logWarnMessage(tag, message, param1, null, null, null, null, null, null, null, null);
    }

    public static void LogW(String tag, String message, String param1, String param2) {
        logWarnMessage(tag, message, param1, param2, null, null, null, null, null, null, null);
    }

    public static void LogW(String tag, String message, String param1, String param2, String param3) {
        logWarnMessage(tag, message, param1, param2, param3, null, null, null, null, null, null);
    }

    public static void LogW(String tag, String message, String param1, String param2, String param3, String param4) {
        logWarnMessage(tag, message, param1, param2, param3, param4, null, null, null, null, null);
    }

    public static void LogW(String tag, String message, String param1, String param2, String param3, String param4, String param5) {
        logWarnMessage(tag, message, param1, param2, param3, param4, param5, null, null, null, null);
    }

    public static void LogW(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6) {
        logWarnMessage(tag, message, param1, param2, param3, param4, param5, param6, null, null, null);
    }

    public static void LogW(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7) {
        logWarnMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, null, null);
    }

    public static void LogW(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8) {
        logWarnMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, param8, null);
    }

    public static void LogW(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9) {
        logWarnMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    /**
     * Logs even when debug is off. The reported source frame is chosen by the fixed depth 2, so
     * adding another helper layer between the caller and buildLogMessage changes which frame is
     * named.
     */
    public static void LogE(String message) {
        Log.e("gsd_common", buildLogMessage(message, null, null, null, null, null, null, null, null, null, null, null, true, 2));  
    }

    /**
     * Nothing is logged or reported when the exception or its message is null, so an exception
     * thrown without a message is dropped silently. Otherwise the full stack trace goes to logcat
     * and the same exception is sent under two event types.
     */
    public static void LogE(String tag, Exception e) {
        if (e != null && e.getMessage() != null) {
            Log.e(tag, Log.getStackTraceString(e));
            ServiceLocator.getEventReporter().report(EventType.GSDFBCrashlytics, "6d7f2fed456d8a4db731503b40cdb5e5", e);
            ServiceLocator.getEventReporter().report(EventType.BuglyEvent, "6d7f2fed456d8a4db731503b40cdb5e5", e);
        }
    }

    /**
     * Has the same location header and always-on behaviour as LogE(String), but uses the caller's
     * tag.
     */
    public static void LogE(String tag, String message) {
        Log.e(tag, buildLogMessage(message, null, null, null, null, null, null, null, null, null, null, null, true, 2));  
    }

    public static void LogV(String message) {
        if (GSDDebug.IsDebug()) {
            Log.v("gsd_common", message);
        }
    }

    /**
     * Not gated by IsDebug: every call sends the text to both reporting channels.
     */
    public static void LogInfo(String info) {
        ServiceLocator.getEventReporter().report(EventType.GSDFBCrashlytics, "9710d6706dc90693726752f7708ea5f5", info);
        ServiceLocator.getEventReporter().report(EventType.BuglyEvent, "9710d6706dc90693726752f7708ea5f5", info);
    }

    /**
     * Info logs go out whether or not debug mode is on, unlike LogD and LogV.
     */
    public static void LogI(String message) {
        Log.i("gsd_common", message);
    }

    public static void LogI(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * Toast forms follow the LogD path but set showToast, so in debug mode the text is also routed
     * to the draggable log view.
     */
    public static void LogToast(String tag, String message, String param1) {
        logMessage(tag, message, param1, null, null, null, null, null, null, null, null, null, null, true);
    }

    public static void LogToast(String tag, String message, String param1, String param2) {
        logMessage(tag, message, param1, param2, null, null, null, null, null, null, null, null, null, true);
    }

    public static void LogToast(String tag, String message, String param1, String param2, String param3) {
        logMessage(tag, message, param1, param2, param3, null, null, null, null, null, null, null, null, true);
    }

    public static void LogToast(String tag, String message, String param1, String param2, String param3, String param4) {
        logMessage(tag, message, param1, param2, param3, param4, null, null, null, null, null, null, null, true);
    }

    public static void LogToast(String tag, String message, String param1, String param2, String param3, String param4, String param5) {
        logMessage(tag, message, param1, param2, param3, param4, param5, null, null, null, null, null, null, true);
    }

    public static void LogToast(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, null, null, null, null, null, true);
    }

    public static void LogToast(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, null, null, null, null, true);
    }

    public static void LogToast(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, param8, null, null, null, true);
    }

    public static void LogToast(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, param8, param9, null, null, true);
    }

    public static void LogToast(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10) {
        logMessage(tag, message, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, null, true);
    }

    /**
     * Every LogStr form returns null when debug is off, so the conversion is skipped and
     * buildLogMessage drops the slot. This int form passes the value and an empty string to
     * io.bidmachine.protobuf.a.e.
     */
    public static String LogStr(int value) {
        return GSDDebug.IsDebug() ? io.bidmachine.protobuf.a.e(value, "") : null;
    }

    public static String LogStr(JSONObject jsonObject) {
        if (IsDebug()) {
            if (jsonObject != null) {
                return jsonObject.toString();
            }
        }
        return null;
    }

    public static String LogStr(Bundle bundle) {
        if (IsDebug()) {
            if (bundle != null) {
                return bundle.toString();
            }
        }
        return null;
    }

    public static String LogStr(boolean value) {
        return GSDDebug.IsDebug() ? String.valueOf(value) : null;
    }

    /**
     * A null boxed value yields null rather than the text null, so the slot is left out of the
     * built message.
     */
    public static String LogStr(Long value) {
        return GSDDebug.IsDebug() ? (value != null ? String.valueOf(value) : null) : null;
    }

    public static String LogStr(long value) {
        return GSDDebug.IsDebug() ? String.valueOf(value) : null;
    }

    /**
     * Arguments statically typed as GSDModelBase bind to the more specific overload below and use
     * its toString instead of this path.
     */
    public static String LogStr(Object inObj) {
        if (IsDebug()) {
            if (inObj != null) {
                return com.alibaba.fastjson2.a.e(inObj);
            }
        }
        return null;
    }

    /**
     * Unlike LogStr, there is no null check: in debug mode a null argument throws
     * NullPointerException. Outside debug mode it returns null without touching the object.
     */
    public static String LogToStr(Object inObj) {
        if (IsDebug()) {
            return inObj.toString();
        }
        return null;
    }

    public static String LogStr(GSDModelBase inObj) {
        if (IsDebug()) {
            if (inObj != null) {
                return inObj.toString();
            }
        }
        return null;
    }

    public static void SetDebug(boolean flag) {
        debugEnabled = flag;
    }

    /**
     * Not gated by debug mode. 1 maps to local data, 2 to server data, and any other value,
     * including 0 or negatives, to the default label.
     */
    public static String LogSource(int source) {
        switch (source) {
            case 1: return "Local data";
            case 2: return "Server data";
            default: return "Default value";
        }
    }

    /**
     * Does nothing at all outside debug mode, so toast requests are ignored there too. The
     * stackLevel 5 passed below has no effect, because the stack-trace header is turned off.
     */
    public static void logMessage(final String tag, final String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, String param11, boolean showToast) {
        if (IsDebug()) {
            String fullMessage = buildLogMessage(message, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, false, 5);
            Log.d(tag, fullMessage);

            if (showToast) {
                // The view is read from locator.ServiceLocator, a different class from the
                // core.ServiceLocator imported here.
                final GSDDraggableLogView logView = locator.ServiceLocator.draggableLogView;
                if (logView != null) {
                    // When the view exists but its text view or window is not ready, only a
                    // warning is logged and the message is not queued for later display.
                    if (logView.logTextView == null || logView.logWindow == null) {
                        Log.w("GSDDraggableLogView", "Log window not initialized yet or is null.");
                    } else {
                        // Posting hands the c0_2 runnable to the view's message queue, so the UI
                        // update runs on the view's thread rather than the caller's.
                        logView.post(new c0_2(logView, tag, fullMessage, 16));
                    }
                    // This second log line is written whenever the view exists, whether or not the
                    // post happened.
                    Log.d("GSDDraggableLogView", fullMessage);
                }
            }
        }
    }

    /**
     * Switching on a null status throws NullPointerException in debug mode. Any constant not
     * listed falls back to String.valueOf of the constant.
     */
    public static String LogAdStatus(GSDAdsStatus adStatus) {
        if (IsDebug()) {
            switch (adStatus) {
                case Ad_Ready: return "Ready";
                case Ad_Try: return "Try";
                case Ad_Show: return "Show";
                case Ad_Failed: return "Failed";
                case Ad_None: return "None";
                case Ad_Close: return "Close";
                case Ad_Click: return "Click";
                default: return String.valueOf(adStatus);
            }
        }
        return null;
    }

    /**
     * Returns null outside debug mode, so GSDAdManager is not asked for a name then.
     */
    public static String LogAdType(int adType) {
        String typeStr = null;
        if (IsDebug()) {
            typeStr = GSDAdManager.getAdTypeName(adType);
        }
        return typeStr;
    }

    public static String LogCBStatus(AdCallType callbackStatus) {
        if (IsDebug()) {
            // Labels are keyed by ordinal, so they follow the declaration order of AdCallType:
            // inserting or reordering constants there shifts every label after the change. For
            // example, the constant at ordinal 9 reads AdLoaded, but if a new constant were
            // inserted before it, that new constant would read AdLoaded instead. A null argument
            // throws NullPointerException in debug mode.
            switch (callbackStatus.ordinal()) {
                case 0: return "Success";
                case 1: return "Failed";
                case 2: return "Suer";
                case 3: return "Cancel";
                case 4: return "Go";
                case 5: return "LoadFailed";
                case 6: return "Error";
                case 7: return "AdShow";
                case 8: return "AdClick";
                case 9: return "AdLoaded";
                case 10: return "Start";
                case 11: return "Update";
                case 12: return "Invalid";
                case 13: return "Skipped";
                case 14: return "Close";
                case 15: return "RequestShow";
                case 16: return "Revenue";
                // Ordinals 17 and 18 both print AdImpression.
                case 17: // fallthrough
                case 18: return "AdImpression";
                case 19: return "AdCompleted";
                case 20: return "AdDisplayFailed";
                case 21: return "AdShowed";
                default: return String.valueOf(callbackStatus);
            }
        }
        return null;
    }

    /**
     * True if either the static switch or the app config's debugMode is on. The config is queried
     * on every call.
     */
    public static boolean IsDebug() {
        return debugEnabled || ServiceLocator.getAppConfig().debugMode;
    }

    /**
     * Requires the static switch itself, not the app config's debugMode. Because &&
     * short-circuits, no property lookup or process launch happens while debugEnabled is false.
     */
    public static boolean IsDebug1(String flagKey) {
        return debugEnabled && IsDebug2(flagKey);
    }

    // A flag is on when its system property is "VERBOSE" or equals the app's package name; results are cached.
    public static boolean IsDebug2(String flagKey) {
        // A key that StringUtils.isEmpty rejects returns false before any cache lookup, so it is
        // never stored.
        if (StringUtils.isEmpty(flagKey)) {
            return false;
        }

        // A hit avoids launching a process. A stored 2, or any value other than 1, reads as off.
        if (debugFlagCache.containsKey(flagKey)) {
            Integer cachedValue = debugFlagCache.get(flagKey);
            return cachedValue != null && cachedValue.intValue() == 1;
        }

        String propertyValue = "";
        java.lang.Process process = null;
        BufferedReader reader = null;

        try {
            // Runs getprop with the key as its only argument. Stderr is merged into stdout, so
            // error text from the command would be read as the value, and only the first line of
            // output is used.
            process = new java.lang.ProcessBuilder().command("/system/bin/getprop", flagKey).redirectErrorStream(true).start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            if (line != null) {
                propertyValue = line;
            }
        } catch (Exception e) {
            // On failure propertyValue keeps its initial value, and the result computed below is
            // still cached, so a key that failed once is not retried.
            LogE("Failed to read System Property " + flagKey + "error:" + e.getMessage());
        } finally {
            // Closing the reader and destroying the process in finally frees the child process on
            // both the success and failure paths. A close error is ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) { }
            }
            if (process != null) {
                process.destroy();
            }
        }

        // VERBOSE is checked first, so it turns the flag on without loading app info.
        if (propertyValue.equals("VERBOSE")) {
            debugFlagCache.put(flagKey, 1);
            return true;
        }

        // The package name comes from DeviceSettings, whose app info is loaded on demand the first
        // time a property does not say VERBOSE.
        if (DeviceSettings.appInfo == null) {
            DeviceSettings.loadAppInfo();
        }
        boolean isMatch = propertyValue.equals(DeviceSettings.packageName);
        // Both outcomes are stored, so later calls for this key are answered from the map without
        // another process.
        debugFlagCache.put(flagKey, isMatch ? 1 : 2);
        return isMatch;
    }

    /**
     * These feature checks call IsDebug2 directly, so they work even when debugEnabled and
     * debugMode are both off; only the device property decides.
     */
    public static boolean IsCMP() {
        return IsDebug2(cmpFlagKey);
    }

    public static boolean IsAdLog() {
        return IsDebug2(adLogFlagKey);
    }

    public static boolean IsLogcat() {
        return IsDebug2(logcatFlagKey);
    }

    public static boolean IsLogcatPool() {
        return IsDebug2(logcatPoolFlagKey);
    }

    public static boolean IsLogcatData() {
        return IsDebug2(logcatDataFlagKey);
    }

    /**
     * Uses a new StringBuilder for each call, so no text from an earlier call or another thread
     * carries over.
     */
    public static String buildLogMessage(String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, String param11, boolean includeStackTrace, int stackLevel) {
        StringBuilder sb = new StringBuilder();

        if (includeStackTrace) {
            // stackLevel indexes frames from the top of the current thread's stack, so each caller
            // passes a depth fitted to its own call chain. A depth past the end of the stack
            // throws ArrayIndexOutOfBoundsException.
            StackTraceElement element = Thread.currentThread().getStackTrace()[stackLevel];
            String className = element.getClassName();
            String methodName = element.getMethodName();
            int lineNumber = element.getLineNumber();

            sb.append(className).append(".").append(methodName).append("line:").append(lineNumber).append("\n");
        }

        // The message and parameters are joined with no spaces, and null or empty parameters are
        // skipped, but a null message is appended as the text null. Example: message "load ",
        // param1 "banner", param2 null and param3 "3" give "load banner3".
        sb.append(message);
        if (param1 != null && !param1.isEmpty()) sb.append(param1);
        if (param2 != null && !param2.isEmpty()) sb.append(param2);
        if (param3!= null && !param3.isEmpty()) sb.append(param3);
        if (param4 != null && !param4.isEmpty()) sb.append(param4);
        if (param5 != null && !param5.isEmpty()) sb.append(param5);
        if (param6 != null && !param6.isEmpty()) sb.append(param6);
        if (param7 != null && !param7.isEmpty()) sb.append(param7);
        if (param8 != null && !param8.isEmpty()) sb.append(param8);
        if (param9 != null && !param9.isEmpty()) sb.append(param9);
        if (param10 != null && !param10.isEmpty()) sb.append(param10);
        if (param11 != null && !param11.isEmpty()) sb.append(param11);

        return sb.toString();
    }

    /**
     * Warnings with parameters always carry the caller-location header. The fixed depth 5 assumes
     * callers arrive through a LogW overload, so calling this method directly shifts the reported
     * frame. The last two slots are passed as null, so at most nine parameters are appended.
     */
    public static void logWarnMessage(String tag, String message, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9) {
        if (IsDebug()) {
            String fullMessage = buildLogMessage(message, param1, param2, param3, param4, param5, param6, param7, param8, param9, null, null, true, 5);
            Log.w(tag, fullMessage);
        }
    }
}
