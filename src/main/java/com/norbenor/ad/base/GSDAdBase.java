/*
 * Builds ad unit objects from a JSON config section and drives them through delayed messages on a
 * shared main handler. setParaObject loads the section, init creates the maps, creatorAd fills
 * mAdMap under "type_idx" keys, and initSubSdK schedules each unit's init; myHandleMessage later
 * turns each message's action string into a call on the unit named by its key. Lookups for missing
 * units fall back to other keys. A lookup by scene can also record a first scene that
 * initNewObjEnd replays once. Message Bundles are pooled in a shared stack, and lifecycle calls
 * and revenue reports are forwarded to the units and to listeners.
 */
package com.norbenor.ad.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.device.ActivityStackHolder;
import app.device.DeviceSettings;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.norbenor.ad.GSDAdListener;
import com.norbenor.ad.GSDAdsStatus;
import com.norbenor.ad.data.GSDAdInfo;
import com.norbenor.ad.data.GSDAdParamUnit;
import com.norbenor.ad.data.GSDAdRevenueData;
import com.norbenor.ad.data.GSDAdSceneParam;
import com.norbenor.util.debug.GSDDebug;

import constants.AppConstants;

import analytics.AnalyticsListener;
import notification.EventType;
import service.ServiceLocator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GSDAdBase extends GSDAdSimpleBase {
    /**
     * Holds every created unit under getAdKey(type, idx), so type 3 with two config entries yields
     * "3_1" and "3_2"; stays null until init() runs.
     */
    protected Map<String, GSDAdInterface> mAdMap;
    /**
     * Scene per ad key asked for before its unit existed; only the first scene per key is kept,
     * and the map is set to null for good by initNewObjEnd.
     */
    protected Map<String, String> mFirstShowScene;
    protected GSDAdListener mListener;
    /**
     * Once true, addFirstShowScene stops recording.
     */
    private boolean isNewObjEnd = false;
    protected boolean mIsDebug = false;
    protected String mTagName = "gsd_ad";
    protected boolean mIsLowEndDevice = false;
    protected boolean mIsAmazon = false;

    @Override
    public void init() {
        // Idempotent: a second call keeps the existing maps and the units in them.
        if (this.isInit) {
            return;
        }
        this.isInit = true;
        this.mAdMap = new HashMap<>();
        this.mFirstShowScene = new HashMap<>();
    }

    public void init(Activity activity, boolean flag) {
    }

    public <T extends GSDAdInterface> void creatorAd(String str, Class<T> cls, int i, GSDAdBase gSDAdBase) {
        creatorAd(str, "", cls, i, gSDAdBase);
    }

    /**
     * Needs mParaObject from setParaObject and mAdMap from init(). Any exception, including one
     * from the reflective constructor, is caught and logged, so units built before the failure
     * stay in mAdMap and the rest are skipped.
     */
    public <T extends GSDAdInterface> void creatorAd(String paramId, String otherParamId, Class<T> clazz, int Type, GSDAdBase adBase) {
        JSONArray otherParamArray;
        try {
            if (mParaObject != null) {
                JSONObject paramObj = mParaObject.getJSONObject(paramId);
                // An empty otherParamId means no paired second parameter list.
                JSONObject otherParamObj = otherParamId.isEmpty() ? null : mParaObject.getJSONObject(otherParamId);
                if (otherParamObj != null) {
                    otherParamArray = otherParamObj.getJSONArray(AppConstants.ParamsKey);
                } else {
                    otherParamArray = null;
                }

                if (paramObj != null) {
                    JSONArray paramArray = paramObj.getJSONArray(AppConstants.ParamsKey);
                    int i = 0;
                    while (i < paramArray.size()) {
                        GSDAdParamUnit unit = paramArray.getObject(i, GSDAdParamUnit.class);
                        // The ad class must have a public constructor taking (Activity,
                        // GSDAdParamUnit, int); the type is passed boxed and matches the primitive
                        // int parameter.
                        GSDAdInterface adInterface = (GSDAdInterface) clazz.getConstructor(new Class[]{Activity.class, GSDAdParamUnit.class, Integer.TYPE})
                                .newInstance(new Object[]{getActivity(), unit, Type});
                        // Indexes are 1-based: array entry 0 becomes idx 1 and key "Type_1".
                        int i2 = i + 1;
                        adInterface.SetIdx(i2);
                        adInterface.AutoInit = paramObj.getInteger(AppConstants.AutoInitKey);
                        if (paramObj.getInteger(AppConstants.LoadingTimingKey) != null) {
                            adInterface.mLoadingTiming = paramObj.getInteger(AppConstants.LoadingTimingKey);
                        }
                        adInterface.setAdBase(adBase);
                        String adKey = getAdKey(Type, adInterface.mIdx);
                        adInterface.SetMapKey(adKey);
                        // A second creatorAd call for the same type replaces units with the same
                        // key.
                        mAdMap.put(adKey, adInterface);
                        if (otherParamObj != null) {
                            // Pairing is by position; when the other list is shorter, the extra
                            // units get no mParamAd2.
                            if (otherParamArray != null && i < otherParamArray.size()) {
                                adInterface.mParamAd2 = otherParamArray.getObject(i, GSDAdParamUnit.class);
                            }
                        }
                        GSDDebug.LogD(mTagName, "CreatorAd()=> ", GSDDebug.LogAdType(adInterface.mType), ": value:", unit.Value, ": otherValue:", unit.OtherValue);
                        i = i2;
                    }
                } else {
                    GSDDebug.LogW(mTagName, "CreatorAd()=> ", GSDDebug.LogAdType(Type), " is not creator, param id is null");
                }
            } else {
                GSDDebug.LogE(mTagName, new Exception("CreatorAd  mParaObject id is null"));
            }
        } catch (Exception e) {
            GSDDebug.LogE(mTagName, e);
        }
    }

    /**
     * Looks up the adapter registered as "gsd_ad" rather than using this instance, and reports
     * status 2 through onVideoAdReward. The info object is passed to Recycle right after the
     * callback returns, so the listener should read it only during the call.
     */
    public void OnFailed(int type, String placeId) {
        GSDAdBase adBase = ServiceLocator.getAdapterManager().getAdBase("gsd_ad");
        if (adBase != null && adBase.getListener() != null) {
            GSDAdInfo info = GSDAdInfo.Create();
            info.mType = type;
            info.mStatus = 2;
            info.mPlaceId = placeId;
            adBase.getListener().onVideoAdReward(info);
            GSDAdInfo.Recycle(info);
        }
    }

    public String getAdKey(int Type, int idx) {
        return Type + "_" + idx;
    }

    public GSDAdInterface getAdObj(int type, int idx) {
        return getAdObj(type, idx, true);
    }

    public GSDAdInterface getAdObj(String key) {
        if (this.mAdMap != null && this.mAdMap.containsKey(key)) {
            return this.mAdMap.get(key);
        }
        return null;
    }

    /**
     * With isCheck false a miss returns null; with it true, types 16, 8 and 14 fall back to 2_1,
     * 2_1 and 3_1, and 17 falls back to 1_1. The fallback targets are types 1, 2 and 3, which have
     * no fallback of their own, so the lookup ends after one step.
     */
    public GSDAdInterface getAdObj(int type, int idx, boolean isCheck) {
        GSDAdInterface adInterface = getAdObj(getAdKey(type, idx));
        if (adInterface != null || !isCheck) {
            return adInterface;
        }

        if (type == 16) {
            GSDDebug.LogD(mTagName, "GetAdObj()=>", GSDDebug.LogAdType(type), " to Banner_Bottom");
            return getAdObj(2, 1);
        } else if (type == 17) {
            GSDDebug.LogD(mTagName, "GetAdObj()=>", GSDDebug.LogAdType(type), " to Banner_Bottom");
            return getAdObj(1, 1);
        } else if (type == 8) {
            GSDDebug.LogD(mTagName, "GetAdObj()=>", GSDDebug.LogAdType(type), " to Banner_Bottom");
            return getAdObj(2, 1);
        } else if (type != 14) {
            return adInterface;
        } else {
            GSDDebug.LogD(mTagName, "GetAdObj()=>", GSDDebug.LogAdType(type), " to Interstitial");
            return getAdObj(3, 1);
        }
    }

    /**
     * A null scene or an unknown scene both give index 1.
     */
    public int getPlaceIdx(String sceneId) {
        if (sceneId == null) {
            return 1;
        }
        GSDAdSceneParam param = ServiceLocator.getAdManager().getParamIdx(sceneId);
        if (param == null) {
            GSDDebug.LogW(mTagName, "GetPlaceIdx()=> GSDAdBase GetPlaceIdx scene id ", sceneId, " is null , return default 1");
            return 1;
        }
        return param.Idx;
    }

    public String getPlaceScene(String idx) {
        GSDAdSceneParam param = ServiceLocator.getAdManager().getParamIdx(idx);
        if (param != null) {
            return param.Value;
        }
        GSDDebug.LogE(mTagName, "GetPlaceScene()=> scene id " + idx + " is null");
        // Callers get an empty string, not null, for an unknown scene.
        return "";
    }

    @Override
    public void initActivity() {
        // Must run before the scene data is set, because init() creates the maps the rest of the
        // class uses.
        init();
        ServiceLocator.getAdManager().setAdSceneData();
        if (GSDDebug.IsDebug()) {
            GSDDebug.LogD(mTagName, "Init()=> admob id:", DeviceSettings.getMetaData("com.google.android.gms.ads.APPLICATION_ID"));
        }
    }

    public void addFirstShowScene(String key, String scene) {
        // Ignored after initNewObjEnd, when the map is null, or when the key already has a scene,
        // so the earliest request wins.
        if (!this.isNewObjEnd && this.mFirstShowScene != null && !this.mFirstShowScene.containsKey(key)) {
            GSDDebug.LogD(mTagName, "AddFirstShowScene()=> ", key, scene);
            this.mFirstShowScene.put(key, scene);
        }
    }

    public void initNewObjEnd() {
        this.isNewObjEnd = true;
        // At most one unit is shown: 2_1 is tried only if 8_1 was not shown.
        if (!checkFirstAdInterface("8_1")) {
            checkFirstAdInterface("2_1");
        }
        if (this.mFirstShowScene != null) {
            // Dropping the map also makes later addFirstShowScene and checkFirstAdInterface calls
            // do nothing.
            this.mFirstShowScene.clear();
            this.mFirstShowScene = null;
        }
    }

    public void initAd(Activity context) {
    }

    /**
     * A unit with AutoInit 1 is always scheduled. One with AutoInit 0 is scheduled only if the
     * manager holds a pending load parameter for its key, and that parameter is then removed so it
     * is used once. Units with other AutoInit values are not scheduled. The delay is in seconds:
     * Delay 3 gives 3000 ms.
     */
    public void initSubSdK() {
        GSDDebug.LogD(mTagName, "InitSubSdK()=> Start the initial scene SDK.");
        for (Map.Entry<String, GSDAdInterface> set : this.mAdMap.entrySet()) {
            String key = set.getKey();
            GSDAdInterface adInterface = set.getValue();
            if (ServiceLocator.getAdManager().getLoadAdParam(key) != null && adInterface.AutoInit == 0) {
                sendMessageDelayed(key, "445ad5c2795986be5aed8d1cbcbd015c", adInterface.mType, (long) adInterface.mParamAd.Delay * 1000L);
                ServiceLocator.getAdManager().deleLoadAdParam(key);
            } else if (adInterface.AutoInit == 1) {
                sendMessageDelayed(key, "445ad5c2795986be5aed8d1cbcbd015c", adInterface.mType, (long) adInterface.mParamAd.Delay * 1000L);
            }
        }
        ServiceLocator.getAdapterManager();
        GSDDebug.IsDebug();
    }

    public void initMain() {
    }

    private boolean checkFirstAdInterface(String key) {
        GSDAdInterface adInterface;
        // Shows only when the unit exists, is still in Ad_None, and a scene was recorded for its
        // key.
        if (this.mFirstShowScene == null || (adInterface = getAdObj(key)) == null || adInterface.mAdStatus != GSDAdsStatus.Ad_None || !this.mFirstShowScene.containsKey(key)) {
            return false;
        }
        adInterface.showAd(this.mFirstShowScene.get(key));
        return true;
    }

    @Override
    public void myHandleMessage(Message msg) {
        Bundle bundle = msg.getData();
        if (bundle != null) {
            // Message 8003 carries no ad key and only triggers initMain.
            if (msg.what == 8003) {
                initMain();
            } else {
                String action = bundle.getString(AppConstants.ActionKey);
                GSDAdInterface adInterface = getAdObj(bundle.getString(AppConstants.AdKey));
                // An unknown key, a missing action or an unmatched action string calls nothing,
                // but the Bundle is still returned to the pool below.
                if (!(adInterface == null || action == null)) {
                    switch (action) {
                        case "1672c0fd6c81c55e82efa98513b6b502":
                            adInterface.CheckStatus();
                            break;
                        case "f3a1e69f74ce782d68cf92c82111cba4":
                            // Loading is refused and logged until the unit reports itself
                            // initialized.
                            if (adInterface.mIsInit) {
                                adInterface.loadAd();
                                break;
                            } else {
                                GSDDebug.LogE("gsd_ad", new Exception(adInterface.mMapKey + " Not initialized yet"));
                                break;
                            }
                        case "823551feb7783622b613a21b8496290e":
                            adInterface.OnAdShowFailed();
                            break;
                        case "445ad5c2795986be5aed8d1cbcbd015c":
                            adInterface.initAd();
                            break;
                        case "441ef39b13a675f02892b6d8debcf9bf":
                            adInterface.setAdStatus(GSDAdsStatus.Ad_None);
                            break;
                    }
                }
            }
            // hand the Bundle back to the shared pool, keeping at most 5
            bundle.clear();
            synchronized (ActivityStackHolder.activityStack) {
                if (ActivityStackHolder.activityStack.size() < 5) {
                    ActivityStackHolder.activityStack.push(bundle);
                }
            }
        }
    }

    public void removeMessages(String action, int ADType) {
        // Uses the same formula as sendMessageDelayed, so it cancels every pending message of this
        // action and type, whatever ad key each one carries.
        int what = getWhatValue(action) + ADType;
        Handler handler = (Handler) ServiceLocator.getCacheConfig().mainHandler;
        if (handler != null) {
            handler.removeMessages(what);
        }
    }

    public void showAdInspector() {
    }

    public void trackAdRevenue(String AdPlatform, int adType, String currency, String currency_micro, double dRevenue, long revenue_micro, String unitId, String networkName, String mAdPlaceId) {
        GSDAdRevenueData data = GSDAdRevenueData.Create();
        data.eventType = "AdRevenue";
        data.adPlatform = AdPlatform;
        data.currency = currency;
        data.currency_micro = currency_micro;
        data.revenue = dRevenue;
        data.revenue_micro = revenue_micro;
        data.adUnitId = unitId;
        // Types not listed here leave adFormat as GSDAdRevenueData.Create() returns it.
        if (adType == 2 || adType == 1) {
            data.adFormat = "Banner";
        } else if (adType == 3) {
            data.adFormat = "Interstitial";
        } else if (adType == 4) {
            data.adFormat = "Rewarded";
        } else if (adType == 8 || adType == 5) {
            data.adFormat = "Native";
        } else if (adType == 7) {
            data.adFormat = "App Open";
        }

        // Logged before the place id and network name are set, so the log line leaves those two
        // fields out.
        GSDDebug.LogD(mTagName, "trackAdRevenue = ", GSDDebug.LogStr(data));
        data.mAdPlaceId = mAdPlaceId;
        data.networkName = networkName;

        AnalyticsListener mListener = null;

        // The revenue listener is the adapter registered under the "gsd_singular" key, if one is
        // present.
        ConcurrentHashMap listenerMap = ServiceLocator.getAdapterManager().adapters;
        if (listenerMap.containsKey("gsd_singular")) {
            mListener = (AnalyticsListener) listenerMap.get("gsd_singular");
        }

        if (mListener != null) {
            mListener.onAdRevenue(data);
        }

        ServiceLocator.getEventManager().pushEvent(EventType.OppoTrackMgr, "ad31cd79d3614ef88996111caba9d2aa", data);
        // Recycled only after both the listener and the event manager have been given the data, so
        // neither should keep it past its call.
        data.Recycle();
    }

    public void enterForeground() {
    }

    @Override
    public void onPause() {
        // Each lifecycle method forwards to every unit in mAdMap; none of them checks whether
        // init() has run.
        for (Map.Entry<String, GSDAdInterface> set : this.mAdMap.entrySet()) {
            GSDAdInterface adInterface = set.getValue();
            if (adInterface != null) {
                adInterface.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        for (Map.Entry<String, GSDAdInterface> set : this.mAdMap.entrySet()) {
            GSDAdInterface adInterface = set.getValue();
            if (adInterface != null) {
                adInterface.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        for (Map.Entry<String, GSDAdInterface> set : this.mAdMap.entrySet()) {
            GSDAdInterface adInterface = set.getValue();
            if (adInterface != null) {
                adInterface.onStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        for (Map.Entry<String, GSDAdInterface> set : this.mAdMap.entrySet()) {
            GSDAdInterface adInterface = set.getValue();
            if (adInterface != null) {
                adInterface.onDestroy();
            }
        }
        // Units are cleared before the superclass teardown; a later creatorAd would need init's
        // map again, which still exists but is empty.
        this.mAdMap.clear();
        super.onDestroy();
    }

    public void sendMessageDelayed(int type, long delay) {
        ServiceLocator.getCacheConfig().scheduleMessage(type, delay);
    }

    /**
     * Messages are dropped when the Bundle is null, the action is missing, or no main handler is
     * registered.
     */
    public void sendMessageDelayed(Bundle bundle, int type, long delay) {
        if (bundle != null) {
            Message msg = Message.obtain();
            String action = bundle.getString(AppConstants.ActionKey);
            if (action != null) {
                // The what code is the action's base plus the type; for example the 192000 action
                // with type 3 gives 192003, which is what removeMessages targets.
                msg.what = getWhatValue(action) + type;
                msg.setData(bundle);
                Handler handler = (Handler) ServiceLocator.getCacheConfig().mainHandler;
                if (handler != null) {
                    handler.sendMessageDelayed(msg, delay);
                }
            } else {
                GSDDebug.LogE("gsd_ad", new Exception("SendMessageDelayed actionName is null"));
            }
        }
    }

    public void sendMessageDelayed(String placeId, String action, int type, long delay) {
        Bundle bundle = null;
        // take a pooled Bundle if one is free, else create a new one
        synchronized (ActivityStackHolder.activityStack) {
            if (!ActivityStackHolder.activityStack.isEmpty()) {
                bundle = (Bundle) ActivityStackHolder.activityStack.pop();
            }
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The first argument is stored as the ad key that myHandleMessage uses to find the unit in
        // mAdMap.
        bundle.putString(AppConstants.AdKey, placeId);
        bundle.putString(AppConstants.ActionKey, action);
        bundle.putInt("Type", type);
        sendMessageDelayed(bundle, type, delay);
    }

    public int getWhatValue(String action) {
        // Unknown actions share base 190000, so their messages can only be cancelled together with
        // other unknown actions of the same type.
        int what = 190000;
        switch (action) {
            case "1672c0fd6c81c55e82efa98513b6b502":
                what = 194000;
                break;
            case "445ad5c2795986be5aed8d1cbcbd015c":
                what = 191000;
                break;
            case "f3a1e69f74ce782d68cf92c82111cba4":
                what = 192000;
                break;
            case "823551feb7783622b613a21b8496290e":
                what = 195000;
                break;
            case "441ef39b13a675f02892b6d8debcf9bf":
                what = 193000;
                break;
        }
        return what;
    }

    public boolean isAmazon() {
        return this.mIsAmazon;
    }

    public GSDAdListener getListener() {
        return this.mListener;
    }

    public void setListener(GSDAdListener gSDAdListener) {
        this.mListener = gSDAdListener;
    }

    public Map<String, GSDAdInterface> getAdMap() {
        return this.mAdMap;
    }

    public boolean isInterstitial() {
        return false;
    }

    public boolean isShowAds() {
        return false;
    }

    /**
     * On a miss it records the scene under the missing key and then falls back: type 8 goes to 2_1
     * and type 14 to 3_1, recording the scene for those keys as well. For example, a missing 8_1
     * records 8_1, then 2_1; if 2_1 is also missing it is recorded too and null is returned.
     */
    public GSDAdInterface getAdObj(int type, int idx, String scene) {
        String key = getAdKey(type, idx);
        GSDAdInterface adInterface = getAdObj(key);
        if (adInterface == null) {
            addFirstShowScene(key, scene);
        }
        if (adInterface != null) {
            return adInterface;
        }
        if (type == 8) {
            return getAdObj(2, 1, scene);
        } else if (type == 14) {
            return getAdObj(3, 1, scene);
        }
        return null;
    }

    public void changeScene(GSDAdInterface adInterface) {
        // Only an unloaded unit of type 8 is swapped. It is marked Ad_Close, and the loaded 2_1
        // unit is shown with the first unit's place id.
        if (adInterface != null && adInterface.mType == 8 && !adInterface.mIsLoaded) {
            GSDAdInterface newInterface = getAdObj(2, 1);
            if (newInterface != null && newInterface.mIsLoaded) {
                adInterface.mAdStatus = GSDAdsStatus.Ad_Close;
                GSDDebug.LogW(mTagName, "ChangeScene()=> Banner_Native change Banner_Bottom");
                newInterface.showAd(adInterface.mPlaceId);
            }
        }
    }

    /**
     * Logs an error both when the global config is missing and when the named section is absent;
     * in the first case mParaObject keeps its previous value.
     */
    public void setParaObject(String name) {
        if (ServiceLocator.getConfigMgr().getConfig() != null) {
            this.mParaObject = ServiceLocator.getConfigMgr().getConfig().getJSONObject(name);
        } else {
            GSDDebug.LogE(mTagName, "Init()=> para object is null");
        }
        if (this.mParaObject == null) {
            GSDDebug.LogE(mTagName, new Exception("set para object in null"));
        }
    }

    public String getAppKey() {
        return this.mParaObject.getString("9de81bc78989db9bb5f9d73502db8347");
    }

    public String getAppId() {
        return this.mParaObject.getString("5bcc7326ca2672b336c99d9acb11b3c0");
    }

    public String getApplovinSdkKeyHere() {
        // Returns an empty string instead of failing when no config section has been set.
        if (this.mParaObject != null) {
            return this.mParaObject.getString("673b73556c4e40434014ce2e96780b42");
        }
        return "";
    }

    public String getTagName() {
        return this.mTagName;
    }

    public boolean getIsLowEndDevice() {
        return this.mIsLowEndDevice;
    }
}
