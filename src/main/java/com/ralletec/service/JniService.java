/*
 * Bridges native game calls to Android services. Static methods forward ad requests to
 * ServiceLocator's ad service, read the channel, vibrate and call back into the stored
 * BaseAppActivity. The customMethod and customMethodByString overrides dispatch named requests to
 * private helpers for vibration, saving videos to the Movies collection, Play Games event tracking
 * and product lookups. A single lazily created instance acts as its own delegate once init has
 * run, and init must precede any method that uses appActivity. Video copies run on a two-thread
 * pool, and a successful save is reported to Unity by a message to GSDPlatformComponent.
 */
package com.ralletec.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.h_2;
import com.ralletec.base.BaseAppActivity;
import com.norbenor.jni.GSDJniBase;
import com.norbenor.util.GSDBundle;
import com.norbenor.util.debug.GSDDebug;
import com.moloco.sdk.internal.publisher.i0_2;
import com.unity3d.player.UnityPlayer;

import constants.PlatformConstants;

import app.device.DeviceSettings;
import app.device.StringUtils;

import files.FileNameGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import locator.ServiceLocator;

import notification.EventType;

import org.json.JSONException;
import org.json.JSONObject;

import permission.PermissionRequest;
import permission.PermissionRequester;

/// ************************************************************************
/// native interface
/// ************************************************************************
public class JniService extends GSDJniBase {
    @SuppressLint("StaticFieldLeak")
    private static JniService instance = null;
    /**
     * Holds the same object name that the video-save paths pass literally to UnitySendMessage.
     */
    private final String PlatformName = "GSDPlatformComponent";
    @SuppressLint("StaticFieldLeak")
    private static BaseAppActivity appActivity;
    // 线程池
    private static final ExecutorService mExService = Executors
            .newFixedThreadPool(2);

    /**
     * Instances start with IsShowAdCustomize off; only init switches it on.
     */
    public JniService() {
        IsShowAdCustomize = false;
    }

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static JniService getInstance() {
        if (instance == null) {
            instance = new JniService();
        }
        return instance;
    }

    /**
     * Called from BaseAppActivity.onCreate. It registers the instance as its own delegate, enables
     * IsShowAdCustomize and stores the activity used by initSdk, hideLogo, vibrate and the video
     * helpers. A later onCreate replaces the stored activity.
     */
    public static void init(BaseAppActivity activity) {
        JniService jniservice = getInstance();
        jniservice.setDelegate(jniservice);
        getInstance().IsShowAdCustomize = true;
        appActivity = activity;
    }

    public static void exitGame(int code) {

    }

    public static void initSdk(int code) {
        appActivity.initSdk();
    }

    /**
     * Loads app info on first use, while it is still null, then returns the channel held by
     * DeviceSettings.
     */
    public static String getChannel() {
        if (DeviceSettings.appInfo == null) {
            DeviceSettings.loadAppInfo();
        }
        return DeviceSettings.channel;
    }

    /**
     * Only type and code reach the ad service; result and to_front are not forwarded.
     */
    public static void showAd(int type, String code, int result, int to_front) {
        ServiceLocator.getAds().showAd(type, code);
    }

    public static void onLoadAd(int type, String adCode) {
        ServiceLocator.getAds().onLoadAd(type, adCode);
    }

    public static boolean checkAd(int type, String code) {
        return ServiceLocator.getAds().checkAd(type, code);
    }

    public static void closeAd(int type) {
        ServiceLocator.getAds().closeAd(type);
    }

    public static boolean isIphoneX() {
        return i0_2.m0(appActivity);
    }

    /**
     * Without the VIBRATE permission, this call queues a permission request and returns without
     * vibrating. Nothing is queued while the activity is finishing.
     */
    public static void vibrate(final int time) {
        BaseAppActivity activity = (BaseAppActivity) appActivity;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
            if(!activity.isFinishing()){
                PermissionRequester permissions = ServiceLocator.getPermissions();
                final String permission = Manifest.permission.VIBRATE;
                final String[] permissions1 = new String[]{permission};
                PermissionRequest request = new PermissionRequest();
                request.callback = null;
                request.permissions = permissions1;
                ((List) permissions.pendingRequests).add(request);
                // launch only when this is the sole pending request
                if (((List) permissions.pendingRequests).size() == 1) {
                    ActivityResultLauncher launcher = (ActivityResultLauncher) permissions.launcher;
                    if (launcher != null) {
                        launcher.launch(permissions1);
                    }
                }
            }
        } else {
            try {
                Vibrator vb = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vb != null) {
                    if (vb.hasVibrator()) {
                        // Any vibration in progress is cancelled before the new one starts. -1 is
                        // VibrationEffect.DEFAULT_AMPLITUDE and time is in milliseconds, so 50
                        // gives a 50 ms pulse.
                        vb.cancel();
                        vb.vibrate(VibrationEffect.createOneShot(time, -1));

                    }
                }
            } catch (Exception e) {
                // Exceptions from the vibrator service are logged, not thrown back to the caller.
                GSDDebug.LogE("gsd_common", e);
            }
        }

    }

    /**
     * Gives a fixed 20 ms pulse at amplitude 100 on the 1–255 scale, with no permission check and
     * no cancel; it is reached through customMethod's "Vibrate" case.
     */
    private void CusVibrate() {
        BaseAppActivity activity = (BaseAppActivity) appActivity;

        Vibrator vb = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vb != null) {
            if (vb.hasVibrator()) {
                vb.vibrate(VibrationEffect.createOneShot(20, 100));
            }
        }
    }

    /**
     * Always returns an empty string.
     */
    public static String GetDeviceIdAS() {
        String app_uid = "";

        return app_uid;
    }


    /**
     * Returns the "Description" string for productId from a section of the SDK config selected by
     * a fixed key. It returns "" when the config is null, when productId is null or empty, or when
     * either a() test is false.
     */
    private String GetPayData(String productId) {

        if (ServiceLocator.getSdk().getConfig() != null) {
            h_2 data = ServiceLocator.getSdk().getConfig().j("46d67d1987760837a5ce2792880ca0d7");
            if (productId != null && productId.length() > 0 && data.a(productId)) {
                h_2 item = data.j(productId);
                if (item.a("Description")) {
                    return item.l("Description");
                }
            }
        }

        return "";
    }

    /**
     * Answers with a string for the native caller: "1" only when the config exists, productId is
     * non-empty and the a() test on the section passes; "0" otherwise.
     */
    private String CheckPayId(String productId) {
        if (ServiceLocator.getSdk().getConfig() != null) {
            h_2 data = ServiceLocator.getSdk().getConfig().j("46d67d1987760837a5ce2792880ca0d7");

            if (productId != null && productId.length() > 0) {
                if (data.a(productId)) {
                    return "1";
                }
            }
        }

        return "0";
    }

    /**
     * Returns at once, while the copy runs on mExService. The timestamp is in seconds, so two
     * saves within the same second pass the same value to FileNameGenerator.
     */
    private void SaveVideo2Local(final String path) {
        mExService.submit(() -> {
            long timestamp = System.currentTimeMillis() / 1000L;
            // Android 10 (API 29) and later write through MediaStore; older versions write the
            // file directly into the public Movies directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                SaveVideo2LocalWithMediaStore(appActivity, path, FileNameGenerator.generateFileName("Video", timestamp));
            } else {
                SaveVideo2LocalLegacy(appActivity, path, FileNameGenerator.generateFileName("Video", timestamp));
            }
        });
    }

    /**
     * Android 10  通过 MediaStore 访问
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private void SaveVideo2LocalWithMediaStore(Context context, String sourcePath, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);

        ContentResolver resolver = context.getContentResolver();
        // insert creates the media entry under Movies with the given name and MIME type; a null
        // uri skips the copy and sends no callback.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (InputStream in = new FileInputStream(sourcePath);
                 OutputStream out = resolver.openOutputStream(uri)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // read returns -1 at end of stream, which ends the loop; with a 1024-byte buffer
                // it does not return 0 before then.
                while ((bytesRead = in.read(buffer)) > 0) {
                    out.write(buffer, 0, bytesRead);
                }

                out.flush();

                MediaScanner(context, uri, "video/mp4");
                // reading the field makes sure PlatformConstants is initialized
                String componentName = PlatformConstants.COMPONENT_NAME;
                UnityPlayer.UnitySendMessage("GSDPlatformComponent", "OnVideoDownCallback", "1");
            } catch (IOException e) {
                GSDDebug.LogE("Jni", e);
                // On a copy failure the inserted entry is deleted so no empty item stays in the
                // collection, and Unity receives no callback.
                resolver.delete(uri, null, null);
            }
        }
    }

    /**
     * 以前的api保存到外部
     */
    private void SaveVideo2LocalLegacy(Context context, String sourcePath, String fileName) {
        File targetFile = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                fileName);
        try (InputStream in = new FileInputStream(sourcePath);
             OutputStream out = new FileOutputStream(targetFile)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) > 0) {
                out.write(buffer, 0, bytesRead);
            }

            MediaScanner(context, Uri.fromFile(targetFile), "video/mp4");
            // reading the field makes sure PlatformConstants is initialized
            String componentName = PlatformConstants.COMPONENT_NAME;
            UnityPlayer.UnitySendMessage("GSDPlatformComponent", "OnVideoDownCallback", "1");

        } catch (IOException e) {
            // An IOException here is only logged, so Unity is never told that the save failed.
            GSDDebug.LogE("lib jni error :", e);
        }
    }

    private void MediaScanner(Context context, Uri uri, String mime) {
        // Asks the media scanner to index the path with the given MIME type; the completion
        // callback only logs the scanned path.
        MediaScannerConnection.scanFile(context, new String[]{uri.getPath()}, new String[]{mime},
                (path, uri1) ->
                        // 刷新媒体库完成（可选）
                        GSDDebug.LogD(" lib jni scanner ", path));
    }

    public static void setUserLevelAndroid(int level) {
    }

    public static void hideLogo() {
        appActivity.hideLogo();
    }

    /**
     * Dispatches on name, and unrecognised names do nothing. The GP cases parse jsonString into an
     * optional body, which is null when the string is empty, and track a Play Games event under
     * fixed identifiers. Malformed JSON throws JSONException, which is caught at the end, so that
     * event is logged as an error and not tracked.
     */
    @Override
    public void customMethod(String name, String jsonString) {
        try {
            switch (name) {
                case "Vibrate": {
                    // jsonString is ignored; this always gives the fixed 20 ms pulse.
                    CusVibrate();
                    break;
                }
                case "SaveVideo2Local": {
                    // Here jsonString is the source file path itself, not JSON.
                    SaveVideo2Local(jsonString);
                    break;
                }
                case "ProcedureInitSDK": {
                    appActivity.procedureInitSDK();
                    break;
                }
                case "GPLogin": {
                    // Login sends no body, only an empty string.
                    ServiceLocator.getEvents().trackEvent(EventType.GPGames, "10b1b55f6f8f8f587077cb207a95d3e1", "");
                    break;
                }
                case "GPShowSavedGamesUI": {
                    JSONObject body = null;
                    if (!StringUtils.isEmpty(jsonString)) {
                        body = new JSONObject(jsonString);
                    }
                    ServiceLocator.getEvents().trackEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73", "177bbd2eb7644449689f687ed4ac7c39", body);
                    break;
                }
                case "GPWriteSnapshot": {
                    JSONObject body = null;
                    if (!StringUtils.isEmpty(jsonString)) {
                        body = new JSONObject(jsonString);
                    }
                    ServiceLocator.getEvents().trackEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73", "5ade659a0d6039d06ef705b65eaaa332", body);
                    break;
                }
                case "GPResolvedSnapshot": {
                    JSONObject body = null;
                    if (!StringUtils.isEmpty(jsonString)) {
                        body = new JSONObject(jsonString);
                    }
                    ServiceLocator.getEvents().trackEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73", "014abc9c4ea9722662e06334c8820de3", body);
                    break;
                }
                case "GPLoadSnapshot": {
                    JSONObject body = null;
                    if (!StringUtils.isEmpty(jsonString)) {
                        body = new JSONObject(jsonString);
                    }
                    ServiceLocator.getEvents().trackEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73", "bd237373126bf3d02b863fd588ea49aa", body);
                    break;
                }
            }
        } catch (JSONException e) {
            GSDDebug.LogE("gsd_common", "customMethod error:" + e.getMessage());
        }
    }

    /**
     * Unknown names return "0", the same string CheckPayId returns for a miss.
     */
    @Override
    public String customMethodByString(String name, String jsonString) {
        switch (name) {
            case "GetPayData":
                return GetPayData(jsonString);
            case "CheckPayId":
                return CheckPayId(jsonString);
        }
        return "0";
    }

    @Override
    public void onEventCount(String name, GSDBundle bundle) {


    }

    // GSDJniService hands these to the delegate once init has switched IsShowAdCustomize on.
    @Override
    public void showAD(int adType, String tag) {
        // The form without a position passes 0 for both result and to_front.
        showAd(adType, tag, 0, 0);
    }

    @Override
    public void showAD(int adType, String tag, int x, int y) {
        // x and y land in showAd's result and to_front parameters, which showAd does not pass on.
        showAd(adType, tag, x, y);
    }

    @Override
    public void InitSdk(int channelID) {
        // channelID reaches initSdk, which ignores it and only calls the activity's initSdk.
        initSdk(channelID);
    }

    @Override
    public void UnitySendMessage(String gameObjectName, String functionName, String data) {
        UnityPlayer.UnitySendMessage(gameObjectName, functionName, data);
    }
}
