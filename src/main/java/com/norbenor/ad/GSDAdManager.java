/*
 * Routes ad check, show, close and load requests, given as strings or typed parameters, to
 * adapters obtained from ServiceLocator. The main adapter is fetched lazily by getAdBase, and icon
 * types go to separate adapters. Per-place remote configuration objects, added by AddAdObject,
 * hold a status, a total cap, cooldown and protection times, and a persisted show count.
 * checkAdStatus reads these before the adapter is asked, and noteAdData updates the count and the
 * last-show time after a show. checkCanReplaceAdType may swap a request between paired banner or
 * interstitial types based on that configuration, and scene parameters and queued load requests
 * are kept in maps for later lookup.
 */
package com.norbenor.ad;

import android.app.Activity;
import android.content.SharedPreferences;

import com.alibaba.fastjson2.a;
import com.alibaba.fastjson2.h_2;
import com.norbenor.ad.base.GSDAdBase;
import com.norbenor.ad.base.GSDAdInterface;
import com.norbenor.ad.base.GSDAdSimpleBase;
import com.norbenor.ad.data.GSDAdCondition;
import com.norbenor.ad.data.GSDAdConfigData;
import com.norbenor.ad.data.GSDAdInfo;
import com.norbenor.ad.data.GSDAdObject;
import com.norbenor.ad.data.GSDAdParam;
import com.norbenor.ad.data.GSDAdRemoteData;
import com.norbenor.ad.data.GSDAdSceneParam;
import com.norbenor.util.GSDBundle;
import com.norbenor.util.debug.GSDDebug;

import notification.EventType;

import app.device.DeviceSettings;

import app.ui.BaseActivityAdapter;

import listener.ResultCallback;

import config.AppConstants;

import params.ParamLookup;

import tools.AppLog;

import service.ServiceLocator;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GSDAdManager {
    /**
     * Cached main adapter, set on the first non-null lookup in getAdBase and never cleared.
     */
    GSDAdBase mAdBase;
    /**
     * Clone of a show request held while the consent request is pending, recycled and nulled by
     * the consent callback in showConfigAd2.
     */
    private GSDAdParam _adData;
    /**
     * Scene parameters keyed by scene name, created lazily and filled once by setAdSceneData.
     */
    protected Map<String, GSDAdSceneParam> mSceneMap;

    /**
     * Remote ad configuration per place id; entries are added by AddAdObject and setAllData and
     * are never removed, so counts and last-show times survive configuration updates.
     */
    private final Map<String, GSDAdObject> mRemoteConfigAdObjectHandlers = new HashMap<String, GSDAdObject>(){};
    /**
     * Load requests queued while no main adapter exists, keyed as type_paramIdx.
     */
    private Map<String, GSDAdParam> mAdParamList;

    /**
     * First configuration object registered for each AdType_AdIdx pair, read by getAdObjectByIdx.
     */
    private final Map<String, GSDAdObject> mAdObjectGroupHandlers = new HashMap<String, GSDAdObject>(){};
    /**
     * Reads the condition's key, so any key outside the three known counters yields 0.
     */
    private int getParamByKey(GSDAdCondition condition, GSDAdParam appAdData)
    {
        return getParamByKey(condition.key, appAdData);
    }

    public boolean checkConfigAd(String adParamValue)
    {
        GSDDebug.LogD("gsd_ad", "checkConfigAd: ", adParamValue);
        // A registered parameter object is preferred; only when the lookup returns null is the raw
        // string handed to a.b.
        GSDAdParam adParam = (GSDAdParam) ParamLookup.find(adParamValue);
        if (adParam == null) {
            adParam = a.b(GSDAdParam.class, adParamValue);
        }
        return checkConfigAd(adParam);
    }

    public void closeConfigAd(String adParamValue)
    {
        GSDDebug.LogD("gsd_ad", "closeConfigAd: ", adParamValue);
        GSDAdParam adParam = (GSDAdParam) ParamLookup.find(adParamValue);
        if (adParam == null) {
            adParam = a.b(GSDAdParam.class, adParamValue);
        }
        closeConfigAd(adParam);
    }

    public void showAd(int adType, String placeId)
    {
        // The parameter comes from a pool and is recycled right after the show call, so anything
        // needing it later must clone it, as the consent path in showConfigAd2 does.
        GSDAdParam adParam = GSDAdParam.Create();
        adParam.mType = adType;
        adParam.mCpPlaceId = placeId;

        showConfigAd(adParam);

        adParam.Recycle();
    }

    public void showConfigAd(String adParamValue)
    {
        GSDDebug.LogD("gsd_ad", "showConfigAd: ", adParamValue);
        GSDAdParam adParam = (GSDAdParam) ParamLookup.find(adParamValue);
        if (adParam == null) {
            adParam = a.b(GSDAdParam.class, adParamValue);
        }
        showConfigAd(adParam);
    }
    public int getParamByKey(String key, GSDAdParam appAdData) {
        // Only the game-count, round-count and stage keys are matched; any other key, including
        // null, gives 0.
        if (Objects.equals(key, AppConstants.GAME_COUNT_KEY)) {
            return appAdData.mGameCount;
        }
        if (Objects.equals(key, AppConstants.ROUND_COUNT_KEY)) {

            return appAdData.mRoundCount;
        }
        if (Objects.equals(key, AppConstants.STAGE_KEY)) {
            return appAdData.mStage;
        }
        return 0;
    }

    public boolean checkConfigAd(GSDAdParam adParam)
    {
        return onCheckConfigAd(adParam);
    }

    public void closeConfigAd(GSDAdParam adParam)
    {
        onCloseConfigAd(adParam);
    }

    public boolean showConfigAd(GSDAdParam adParam)
    {
        return onShowConfigAd(adParam);
    }

    public void showAd(int adType, String placeId, int width, int height)
    {
        GSDAdParam adParam = GSDAdParam.Create();
        adParam.mType = adType;
        adParam.mCpPlaceId = placeId;
        adParam.mPosX = width;
        adParam.mPosY = height;

        showConfigAd(adParam);

        adParam.Recycle();
    }
    //广告打点
    public static void adTrack(int adType, String PlaceId,String location) {
        // Only type 3 is reported under the interstitial event name, and every other type, banners
        // included, is reported as video. The place id is written twice, under the place-id key
        // and as source.
        String e_v = "game_ad_video";
        if(adType == 3 ){
            e_v = "game_ad_interstitial";
        }
        GSDBundle bundle = GSDBundle.obtainWith(AppConstants.LOCATION_KEY,location);
        bundle.putTyped(AppConstants.PLACE_ID_KEY,PlaceId);
        bundle.putTyped("source",PlaceId);
        ServiceLocator.getEventManager().pushEventWithData(EventType.CyreLio, "0403551cdc4f3319728be77672c61321",e_v,bundle);
        bundle.recycle();
    }
    private void addLoadAdParam(GSDAdParam adParam)
    {
        if (mAdParamList == null) {
            mAdParamList = new HashMap<String, GSDAdParam>(){};
        }
        // For type 3 and paramIdx 0 the key is "3_0"; a later request with the same key is
        // ignored, so the first queued one is kept.
        String key = adParam.mType + "_" + adParam.mParamIdx;

        if (!mAdParamList.containsKey(key)) {
            mAdParamList.put(key, adParam);
        }
    }
    private boolean isRemoteAd = false;
    /**
     * Decides whether a remotely configured place may show now. It also sets isRemoteAd, which
     * callers read right after to tell a configured veto (true) from a place with no configuration
     * (false).
     */
    private boolean checkAdStatus(GSDAdParam param){
        isRemoteAd = false;
        if (mRemoteConfigAdObjectHandlers.containsKey(param.mCpPlaceId)) {
            isRemoteAd = true;
            GSDAdObject data = mRemoteConfigAdObjectHandlers.get(param.mCpPlaceId);
            if (data != null) {
                long curTicks = DeviceSettings.getLongSetting(AppConstants.ELAPSED_TIME_KEY);
                // Status 0 blocks the place regardless of counts or timers.
                if (data.mAdConfigData.Status == 0) {
                    String msg = "checkAdStatus Ads is closed！ " + data.mAdConfigData.toString();
                    GSDDebug.LogD("gsd_ad", msg);
                    ServiceLocator.getEventManager().pushEvent(EventType.GSDFBCrashlytics, "9710d6706dc90693726752f7708ea5f5", msg);
                    return false;
                }
                // Total 9999 means no cap; otherwise, with Total 3, the place is blocked once
                // mCount reaches 3.
                if (data.mCount >= data.mAdConfigData.Total && data.mAdConfigData.Total!=9999) {
                    String msg = "checkAdStatus Ads have been shown! target =" + data.mAdConfigData.Total + "; curCount=" + data.mCount;
                    ServiceLocator.getEventManager().pushEvent(EventType.GSDFBCrashlytics, "9710d6706dc90693726752f7708ea5f5", msg);
                    GSDDebug.LogD(msg);
                    return false;
                }
                // The stored elapsed value must reach ProtectionTime converted to milliseconds, so
                // ProtectionTime 60 needs 60000; before that the check fails without logging.
                if (curTicks >= data.mAdConfigData.ProtectionTime * 1000L) {
                    // A place never shown has mLastTime 0 and skips the cooldown.
                    if (data.mLastTime == 0) return true;
                    long curTime = System.currentTimeMillis() - data.mLastTime;
                    // With CdTime 30 and the last show 20000 ms ago, 20000 < 30000, so the request
                    // is refused.
                    if (curTime >= data.mAdConfigData.CdTime * 1000L) {
                        return true;
                    } else {
                        String msg ="checkAdStatus Ad cd! targetCd =" + data.mAdConfigData.CdTime + "; curTime=" + curTime;
                        ServiceLocator.getEventManager().pushEvent(EventType.GSDFBCrashlytics, "9710d6706dc90693726752f7708ea5f5", msg);

                        GSDDebug.LogD(msg);
                        return false;
                    }
                } else {
                    return false;
                }
            }
        } else {
            // A place without configuration only logs a warning and returns false with isRemoteAd
            // still false, which lets callers fall back to the adapter.
            String msg = " checkAdStatus RemoteConfig Ads is null！placeId:" + param.mCpPlaceId;
            GSDDebug.LogW("gsd_ad", GSDDebug.LogAdType(param.mType), msg);
        }

        return false;
    }
    /**
     * Codes without a case, such as 10, 15 or 401, come back as their decimal string, e.g. "15".
     */
    public static String getAdTypeName(int adType)
    {
        switch(adType)
        {
            case 1:
                return "bannerTop";
            case 2:
                return "banner";
            case 3:
                return "int";
            case 4:
                return "reward";
            case 5:
                return "native";
            case 6:
                return "fullScreen";
            case 7:
                return "splash";
            case 8:
                return "bannerNative";
            case 9:
                return "bannerNativeTop";
            case 11:
                return "Interactive";
            case 12:
                return "reward-int";
            case 13:
                return "native-int";
            case 14:
                return "graphic-int";
            case 17:
                return "collapsibleBannerTop";
            case 16:
                return "collapsibleBanner";
            case 200:
                return "pic-icon";
            case 201:
                return "folder-icon";
            case 202:
                return "gif-icon";
            case 203:
                return "audio-icon";
            case 204:
                return "rewarded-icon";
            default:
                return String.valueOf(adType);
        }
    }
    private boolean isNeedCheck(GSDAdParam param){
        // Types 3, 14, 4, 12, 13 and 7 get an adapter check before showing; all other types are
        // shown without one.
        return param.mType == 3||param.mType == 14||param.mType == 4||param.mType == 12||param.mType == 13||param.mType == 7;
    }
    private void putSceneMap(String palaceId, GSDAdSceneParam adSceneObject) {
        if (mSceneMap == null) {
            mSceneMap = new HashMap<String, GSDAdSceneParam>();
        }
        mSceneMap.put(palaceId, adSceneObject);
    }
    private boolean showConfigAd2(GSDAdParam adParam)
    {
        boolean needCheck = isNeedCheck(adParam);
        // Unchecked types keep result true and go straight to the show call.
        boolean result = true;
        if (needCheck)
            result = getAdBase().checkConfigAd(adParam);
        if(needCheck && result)
        {
            // When consent is required and the consent adapter is paused and not yet loaded, the
            // show is deferred. The request is cloned because callers such as showAd recycle their
            // pooled parameter on return, and the callback retries showConfigAd2 with the clone on
            // status 1, 2 or 3 before recycling it.
            if(ServiceLocator.getConsent().isRequired()){
                BaseActivityAdapter adapter  =  (BaseActivityAdapter)ServiceLocator.getAdapterManager().getAdapter("gsd_google_cmp");
                if(adapter!=null && adapter.paused && !adapter.loaded) {
                    // Clearing needCheck keeps the deferred request from being reported through
                    // OnFailed below.
                    needCheck = false;
                    result = false;
                    _adData = adParam.cloneAdParam();
                    adapter.onRequest(ServiceLocator.getActivityHelper().getActivity(), 1, new ResultCallback() {
                        @Override
                        public void onCallBack(int status, String msg) {
                            if (status == 1 || status == 2||status == 3) {
                                showConfigAd2(_adData);
                                if(_adData!=null){
                                    _adData.Recycle();
                                    _adData = null;
                                }
                            }
                        }
                    });
                }

            }

        }
        if (result) {
            getAdBase().showConfigAd(adParam);
            return true;
        } else {
            GSDDebug.LogI("gsd_ad", "ShowConfigAd2()=> Ad check is false！" + adParam.mCpPlaceId);
            // OnFailed is reported only for checked types whose adapter check failed.
            if (needCheck)
                getAdBase().OnFailed(adParam.mType, adParam.mCpPlaceId);
            return false;
        }
    }

    public void AddAdObject(String adData)
    {
        // Any exception while building or storing the entry is logged and not passed on to the
        // caller.
        try {
            GSDAdConfigData newObject = a.b(GSDAdConfigData.class,adData);
            // An existing place only has its configuration replaced and keeps its count and
            // last-show time. The group map is not touched again, so the first place registered
            // for a type_idx pair stays in it.
            if (mRemoteConfigAdObjectHandlers.containsKey(newObject.CpPlaceId)) {
                GSDAdObject data =   mRemoteConfigAdObjectHandlers.get(newObject.CpPlaceId);
                if(data!=null){
                    data.mAdConfigData = newObject;
                }
            }else{
                GSDAdObject modelObj = new GSDAdObject();
                modelObj.mAdConfigData = newObject;
                String key2 = "Ad_"+modelObj.mAdConfigData.CpPlaceId;
                SharedPreferences settings = DeviceSettings.getPreferences();
                // The show count is restored from preferences under "Ad_" plus the place id, and
                // defaults to 0 when preferences are unavailable.
                modelObj.mCount = settings != null ? settings.getInt(key2, 0) : 0;
                mRemoteConfigAdObjectHandlers.put(modelObj.mAdConfigData.CpPlaceId,modelObj );

                String groupIdx = modelObj.mAdConfigData.AdType + "_" + modelObj.mAdConfigData.AdIdx;


                if (!mAdObjectGroupHandlers.containsKey(groupIdx)) {
                    mAdObjectGroupHandlers.put(groupIdx,modelObj);
                }
            }
        }catch(Exception e){
            GSDDebug.LogE("gsd_ad", e);
        }
    }

    public GSDAdObject GetAdObject(String AdId)
    {
        return mRemoteConfigAdObjectHandlers.get(AdId);
    }

    /**
     * Replaces each occurrence of the game-count, round-count and stage keys with the current
     * value; e.g. with mGameCount 5, every game-count key becomes "5". Keys that are absent leave
     * the string unchanged.
     */
    public String GetEvaluator(String program,GSDAdParam appAdData)
    {
        String result = program;
        String key = AppConstants.GAME_COUNT_KEY;
        if (result.contains(key)) {
            int count = getParamByKey(key, appAdData);
            result = program.replace(key, String.valueOf(count));
        }

        key = AppConstants.ROUND_COUNT_KEY;
        if (result.contains(key)) {
            int roundCount = getParamByKey(key, appAdData);
            result = result.replace(key, String.valueOf(roundCount));
        }


        key = AppConstants.STAGE_KEY;
        if (result.contains(key)) {
            int stage = getParamByKey(key, appAdData);
            result = result.replace(key, String.valueOf(stage));
        }
        return result;
    }

    public boolean checkAd(int type, String placeId)
    {
        // A pooled parameter is used for the full check path and recycled before the result is
        // returned.
        GSDAdParam adParam = GSDAdParam.Create();
        adParam.mType = type;
        adParam.mCpPlaceId = placeId;

        boolean ret = checkConfigAd(adParam);

        adParam.Recycle();
        return ret;
    }

    /**
     * Swaps the request type within the pairs 2/8, 1/9 and 3/13 when the place's remote
     * configuration names the partner type, and keeps the swap only if the adapter accepts the new
     * type. E.g. request 3 with configured AdType 13 becomes 13, and goes back to 3 if
     * getCanShowAd is false. The passed object is changed in place and returned.
     */
    public GSDAdParam checkCanReplaceAdType(GSDAdParam adParam) {
        if (!mRemoteConfigAdObjectHandlers.isEmpty() && getCanReplaceAdType(adParam.mType)) {
            if (mRemoteConfigAdObjectHandlers.containsKey(adParam.mCpPlaceId)) {
                GSDAdObject data = mRemoteConfigAdObjectHandlers.get(adParam.mCpPlaceId);
                if (data != null && data.mAdConfigData.AdType != adParam.mType) {
                    int oldType = adParam.mType;
                    if (adParam.mType == GSDAdsType.AT_Banner_Bottom && data.mAdConfigData.AdType == GSDAdsType.AT_Banner_Native) {
                        adParam.mType = data.mAdConfigData.AdType;
                    } else if (adParam.mType == GSDAdsType.AT_Banner_Native && data.mAdConfigData.AdType == GSDAdsType.AT_Banner_Bottom) {
                        adParam.mType = data.mAdConfigData.AdType;
                    } else if (adParam.mType == GSDAdsType.AT_Banner_Top && data.mAdConfigData.AdType == GSDAdsType.AT_Banner_Native_Top) {
                        adParam.mType = data.mAdConfigData.AdType;
                    } else if (adParam.mType == GSDAdsType.AT_Banner_Native_Top && data.mAdConfigData.AdType == GSDAdsType.AT_Banner_Top) {
                        adParam.mType = data.mAdConfigData.AdType;
                    } else if (adParam.mType == GSDAdsType.AT_Interstitial && data.mAdConfigData.AdType == GSDAdsType.AT_Native_Int) {
                        adParam.mType = data.mAdConfigData.AdType;
                    } else if (adParam.mType == GSDAdsType.AT_Native_Int && data.mAdConfigData.AdType == GSDAdsType.AT_Interstitial) {
                        adParam.mType = data.mAdConfigData.AdType;
                    }//判断对应原生广告与插屏广告是否正常， 若不正常就是用插屏广告。
                    // A differing but unpaired configured type, such as 4 for a type-3 request,
                    // leaves the type unchanged, so no recheck happens.
                    if (oldType != adParam.mType) {
                        if (!getCanShowAd(adParam)) adParam.mType = oldType;
                    }
                }
            }
        }
        return adParam;
    }

    public boolean checkRemoteAd(String key) {
        if (!mRemoteConfigAdObjectHandlers.isEmpty())
            return mRemoteConfigAdObjectHandlers.containsKey(key);
        return false;
    }

    public void closeAd(int type)
    {
        GSDAdParam adParam = GSDAdParam.Create();
        // Only the type is set, so closing still passes through the type swap and the icon routing
        // in onCloseConfigAd.
        adParam.mType = type;

        closeConfigAd(adParam);

        adParam.Recycle();
    }

    public void deleLoadAdParam(String key)
    {
        // Removing an absent key, or calling before anything was queued, does nothing.
        if (mAdParamList != null) mAdParamList.remove(key);
    }

    public GSDAdBase getAdBase()
    {
        // While the adapter manager returns null, the lookup repeats on every call.
        if (mAdBase == null) {
            mAdBase = (GSDAdBase)ServiceLocator.getAdapterManager().getAdapter("gsd_ad");
        }
        return mAdBase;
    }

    public GSDAdObject getAdObjectByIdx(int adType, int adIdx) {
        // Uses the same key format as AddAdObject, e.g. type 2 index 1 gives "2_1".
        String groupIdx = adType + "_" + adIdx;
        return mAdObjectGroupHandlers.get(groupIdx);
    }

    public boolean getCanReplaceAdType(int type) {
        return type == GSDAdsType.AT_Banner_Bottom || type == GSDAdsType.AT_Banner_Top || type == GSDAdsType.AT_Interstitial || type == GSDAdsType.AT_Banner_Native_Top || type == GSDAdsType.AT_Banner_Native || type == GSDAdsType.AT_Native_Int;
    }

    public boolean getCanShowAd(GSDAdParam adParam) {
       // Returns false when no main adapter is available.
       if(getAdBase()!=null){
           return getAdBase().checkConfigAd(adParam);
       }
        return false;
    }

    public GSDAdParam getLoadAdParam(String key)
    {
        if (mAdParamList != null && mAdParamList.containsKey(key)) {
            return mAdParamList.get(key);
        }
        return null;
    }
    /**
     * Returns null both when the map does not exist and when the name is missing; only the first
     * case logs a warning.
     */
    public GSDAdSceneParam getParamIdx(String sceneConfigName) {
        if (mSceneMap != null) {
            if (mSceneMap.containsKey(sceneConfigName))
                return mSceneMap.get(sceneConfigName);
        } else {
            GSDDebug.LogW("gsd_ad", "GetParamIdx()=> GSDAdBase GetParamIdx mSceneMap or mAdSceneObject is null");
        }
        return null;
    }
    /**
     * Returns the live map, which is null until setAdSceneData or putSceneMap first runs.
     */
    public Map<String, GSDAdSceneParam> getSceneMap() {
        return mSceneMap;
    }

    public void init()
    {
    }


    /**
     * Records a completed show. The count is incremented and persisted unless Total is 9999, and
     * for types 3, 4, 12, 13 and 14 the current time becomes mLastTime, which drives the cooldown
     * in checkAdStatus. Unknown place ids are only logged.
     */
    public void noteAdData(int adType, String placeId)
    {
        GSDAdObject data = mRemoteConfigAdObjectHandlers.get(placeId);
        if (data == null) {
            GSDDebug.LogW("gsd_ad", "NoteAdData Ad does not exist " + placeId);
            return;
        }
        if(data.mAdConfigData.Total!=9999){
            data.mCount++;
            String key = com.moloco.sdk.service_locator.c_2.k("Ad_", placeId);
            DeviceSettings.putInt(data.mCount,key);
        }
        if(adType == GSDAdsType.AT_Interstitial||adType == GSDAdsType.AT_RewardVideo||adType == GSDAdsType.AT_Int_RewardVideo||adType == GSDAdsType.AT_Native_Int||adType == GSDAdsType.AT_IntGraphic){
            data.mLastTime = System.currentTimeMillis();
        }
    }

    public boolean onCheckConfigAd(GSDAdParam adParam) {
        if (DeviceSettings.appInfo == null)
            DeviceSettings.loadAppInfo();
        // When the device channel equals the configuration parameter selected here, every check
        // passes without consulting remote configuration or the adapter.
        if (DeviceSettings.channel.equals(ServiceLocator.getConfigService().getParam(com.moloco.sdk.service_locator.c_2.d(23)))) {
            return true;
        }
        // The swap runs before the status check, so the adapter is asked about the possibly
        // replaced type. Remote configuration can only veto: a configured place that fails
        // checkAdStatus returns false, and every other path defers to the adapter's own check.
        adParam = checkCanReplaceAdType(adParam);
        if(getAdBase()!=null) {
            if (checkAdStatus(adParam)) {
                return getAdBase().checkConfigAd(adParam);
            } else {
                if(isRemoteAd){
                    GSDDebug.LogD("Ad not filling well！" + adParam.mCpPlaceId);
                    return false;
                }
                return getAdBase().checkConfigAd(adParam);
            }
        }
        return false;
    }
    public void onCloseConfigAd(GSDAdParam adParam) {
        adParam = checkCanReplaceAdType(adParam);
        // Type 401 and the icon range 200 to 204 are closed through their own adapters and never
        // reach the main adapter; a missing adapter is silently skipped.
        if (adParam.mType == GSDAdsType.Icon_AppLuck) {
            GSDAdSimpleBase adBase = (GSDAdSimpleBase) ServiceLocator.getAdapterManager().getAdapter("gsd_appluck");
            if (adBase != null) {
                adBase.closeConfigAd(adParam);
            }
            return;
        }
        if (adParam.mType >= GSDAdsType.PicIcon&&adParam.mType<=GSDAdsType.RewardedIcon) {
            GSDAdSimpleBase adBase = (GSDAdSimpleBase) ServiceLocator.getAdapterManager().getAdapter("gsd_odeeo");
            if (adBase != null) {
                adBase.closeConfigAd(adParam);
            }
            return;
        }
        if(getAdBase()!=null) {
            getAdBase().closeConfigAd(adParam);
        }
    }
    public void onLoadAd(int type, String placeId)
    {
        if (getAdBase() != null) {
            getAdBase().onLoadAD(type, placeId);
        }
    }
    public void onLoadConfigAd(String adJson)
    {
        // Without a main adapter, the request is queued through addLoadAdParam instead of being
        // dropped.
        GSDAdParam appAdData = a.b(GSDAdParam.class, adJson);
        if(getAdBase()!=null) {
            getAdBase().onLoadConfigAd(appAdData);
        }else{
            addLoadAdParam(appAdData);
        }

    }
    public boolean onShowConfigAd(GSDAdParam adParam) {
        // A null request returns false at once.
        if(adParam == null)
            return false;
        adParam = checkCanReplaceAdType(adParam);
        if (adParam.mType == GSDAdsType.Icon_AppLuck) {
            GSDAdSimpleBase adBase = (GSDAdSimpleBase)ServiceLocator.getAdapterManager().getAdapter("gsd_appluck");
            if (adBase != null)
                adBase.showAd(adParam);
            // Icon types return false even after their adapter was asked to show.
            return false;
        }
        if (adParam.mType >= GSDAdsType.PicIcon&&adParam.mType<=GSDAdsType.RewardedIcon) {
            GSDAdSimpleBase adBase = (GSDAdSimpleBase)ServiceLocator.getAdapterManager().getAdapter("gsd_odeeo");
            if (adBase != null)
            {
                adBase.showConfigAd(adParam);
            }
            return false;
        }
        if(getAdBase()!=null) {
            boolean ret = false;
            // A configured place that fails checkAdStatus reports OnFailed without showing, while
            // a place without configuration still goes through showConfigAd2.
            if (checkAdStatus(adParam)) {
                ret = showConfigAd2(adParam);
            } else {
                if (isRemoteAd) {
                    GSDDebug.LogI("gsd_ad", "Ad not filling well！" + adParam.mCpPlaceId);
                    getAdBase().OnFailed(adParam.mType, adParam.mCpPlaceId);
                } else {
                    ret = showConfigAd2(adParam);
                }
            }
            return ret;
        }else{
              GSDDebug.LogE("gsd_ad", "Ad lib does not exist ");
            if (DeviceSettings.appInfo == null)
                DeviceSettings.loadAppInfo();
            // With no main adapter in that special channel, a successful reward is simulated: a
            // GSDAdInfo with status 1 is passed by reflection to the first host method found. True
            // is returned even if neither method exists, and a thrown exception is logged and ends
            // in false.
            if (DeviceSettings.channel.equals(ServiceLocator.getConfigService().getParam(com.moloco.sdk.service_locator.c_2.d(23)))) {
                try {
                    GSDAdInfo adInfo = GSDAdInfo.Create();
                    adInfo.mType = adParam.mType;
                    adInfo.mStatus = 1;
                    adInfo.mPlaceId = adParam.mCpPlaceId;

                    Method method = AppLog.findMethod("com.norbenor.service.GSDPushMessageToUnity", "OnVideoAdReward", GSDAdInfo.class);
                    if(method!=null){
                        method.invoke(this, adInfo);
                    }
                    else
                    {
                        GSDDebug.LogE("gsd_ad","not is unity");
                        method = AppLog.findMethod("com.norbenor.base.PushJniService", "OnVideoAdRewardTest", Activity.class, GSDAdInfo.class);
                        if (method != null) {
                            method.invoke(this, ServiceLocator.getActivityHelper().getActivity(),adInfo);
                        } else {
                            GSDDebug.LogE("gsd_ad","not get cocos2dx");
                        }
                    }

                    GSDAdInfo.Recycle(adInfo);
                    return true;
                }catch(Exception e){
                    GSDDebug.LogE("gsd_ad", e.getMessage());
                }
            }
        }
        return false;
    }

    public void paraAdMediatedPlatformData(String adJson) {
        // With no main adapter nothing is applied.
        if(getAdBase()==null)
            return;
        if(adJson==null){
            // Null input falls back to the stored mediation data setting.
            adJson = DeviceSettings.getStringSetting(AppConstants.MEDIATION_DATA_KEY);
        }
        h_2 objs = a.c(adJson);
        if (objs != null) {
            // The splash, int and reward sections are each applied only to the index-1 object of
            // the matching type, and only when the adapter returns such an object.
            GSDAdInterface obj = getAdBase().getAdObj(GSDAdsType.AT_Splash,1);
            GSDAdRemoteData adRemoteData = null;
            if (obj != null) {
                adRemoteData = objs.k("splash", GSDAdRemoteData.class);
                obj.setAdRemoteData(adRemoteData);
            }
            obj = getAdBase().getAdObj(GSDAdsType.AT_Interstitial,1);
            if (obj != null) {
                adRemoteData = objs.k("int", GSDAdRemoteData.class);
                obj.setAdRemoteData(adRemoteData);
            }
            obj = getAdBase().getAdObj(GSDAdsType.AT_RewardVideo,1);
            if (obj != null) {
                adRemoteData = objs.k("reward", GSDAdRemoteData.class);
                obj.setAdRemoteData(adRemoteData);
            }
        }
    }

    public void setAdSceneData(){
        if(mSceneMap == null){
            mSceneMap = new HashMap<String, GSDAdSceneParam>();
        }
        // The map is filled only while empty, so a second call does nothing once data is loaded.
        // If the config is unavailable the map stays empty and a later call tries again.
        if (mSceneMap.isEmpty()) {
            if(ServiceLocator.getConfigService().getConfig()!=null){
                h_2 scene = ServiceLocator.getConfigService().getConfig().j("fb8ec0c62b16708a2339a2683cb6a2f9");
                if(scene!=null&&!scene.isEmpty()){
                    for(String key:(Set<String>) scene.keySet()){
                        GSDAdSceneParam  sceneParam = scene.k(key, GSDAdSceneParam.class);
                        // Each scene records its own config key as palaceId.
                        sceneParam.palaceId = key;
                        putSceneMap(key, sceneParam);
                    }
                }
            }else{
                GSDDebug.LogE("gsd_ad", "Init()=> mAdSceneObject is null");
            }
        }


    }


    public void setAllData() {
        // The entry is added only when its key is absent, so repeated calls keep the first object
        // and its restored count.
        if(!mRemoteConfigAdObjectHandlers.containsKey("")){
            GSDAdObject modelObj = new GSDAdObject();
            modelObj.mAdConfigData = a.b(GSDAdConfigData.class,"");
            SharedPreferences settings = DeviceSettings.getPreferences();
            modelObj.mCount = settings != null ? settings.getInt("Ad_", 0) : 0;
            mRemoteConfigAdObjectHandlers.put("",modelObj);
        }
    }
}
