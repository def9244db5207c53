/*
 * Keeps the state of one ad unit and turns ad SDK callbacks into analytics events, counters and
 * status changes. Subclasses override the empty load, show, close and ready methods. The onAdSdk
 * callbacks update the load and show flags, mAdStatus, the cooldown and the shared adShowing flag
 * on the activity helper. They also update click, impression and revenue counters in the per-type
 * AdDataEntity. tryLoadAd and onInitLoad send delayed messages through the GSDAdBase keyed by
 * mMapKey and mType, so setAdBase and SetMapKey must be called before either one.
 */
package com.norbenor.ad.base;

import android.app.Activity;
import android.view.MenuItem;

import app.device.DeviceSettings;
import app.device.StringUtils;

import com.norbenor.ad.GSDAdCallback;
import com.norbenor.ad.GSDAdManager;
import com.norbenor.ad.GSDAdsStatus;
import com.norbenor.ad.data.GSDAdAnalytics;
import com.norbenor.ad.data.GSDAdObject;
import com.norbenor.ad.data.GSDAdParam;
import com.norbenor.ad.data.GSDAdParamUnit;
import com.norbenor.ad.data.GSDAdRemoteData;
import com.norbenor.activity.ActivityActionRunnable;
import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.util.debug.GSDDebug;

import constants.AppConstants;

import app.ads.data.AdDataEntity;
import app.storage.ConfigManager;
import app.storage.GsdTotalTask;
import app.tasks.DispatchRunnable;
import locator.ServiceLocator;
import analytics.EventTracker;
import firebase.config.RemoteConfigHelper;
import notification.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GSDAdInterface {
	
	// ad callback
	protected GSDAdCallback mCallBack = null;

	
	// activity
	protected Activity mActivity = null;
	
	// load type
	protected boolean mIsInit = false;
	/**
	 * Mode switch: 0 lets onInitLoad run without forcing, 2 sends load failures into
	 * OnAdShowFailed, and 2 or 3 turn on the loading-view posts.
	 */
	public int AutoInit;
	// ad type
	public int mType;
	// ad map action key
	protected String mMapKey;
	// ad type name for analytics
	protected String mTypeName;
	// ad placeid
	protected String mPlaceId = "";
	// ad parameters
	public GSDAdParamUnit mParamAd;
	public GSDAdParamUnit mParamAd2;
	// ad unit id
	protected String mAdUnitId;
	
	// retry load time ms
	protected long mBaseRefreshTime = 10000;
	/**
	 * Reset to 0 on a successful load and increased by every tryLoadAd call, it sets the backoff
	 * of 2^min(6, attempts) seconds.
	 */
	protected int mRetryAttempt = 0;
	
	// load time
	protected long mLoadTime = 0;
	protected boolean mIsLoaded = false;
	/**
	 * While true, tryLoadAd returns at once, so only one reload is scheduled at a time; the load
	 * success and failure callbacks clear it.
	 */
	protected boolean mIsLoading = false;
	// ad status
	protected GSDAdsStatus mAdStatus = GSDAdsStatus.Ad_None;

	/**
	 * Leaves mParamAd and mTypeName null, so getAdUnitId and getParamValueId need mParamAd set
	 * before they are called.
	 */
	public GSDAdInterface() {
	}

	public GSDAdInterface(Activity activity, GSDAdParamUnit paramAd, int type) {
		mActivity = activity;
		mParamAd = paramAd;
		mType = type;
		mTypeName = GSDAdManager.getAdTypeName(type);
	}

	public void CheckStatus() {
		;
	}
	
	// ad load fail
	@Deprecated
	public void OnAdLoadFailed() {
		mIsLoading = false;
		// With AutoInit 2 a failed load also runs the show-failure path, which hides the loading
		// view for types 4 and 12.
		if (AutoInit == 2) {
			OnAdShowFailed();
		}
	}

	// ad load success 
	@Deprecated
	public void OnAdLoaded(){
		mIsLoaded = true;
		mRetryAttempt = 0;
		mIsLoading = false;
	}

	// ad loading status(show)
	@Deprecated
	public void OnAdShowingBefore() {
		if (mType == 4 || mType == 12) {
			showLoadingView();
		}
	}

	// ad show status(show)
	@Deprecated
	public void OnAdShowing() {
		if (mType == 7 || mType == 3 || mType == 14
				|| mType == 4 || mType == 12) {
			// This shared flag is cleared again by the close and impression-failure handlers.
			ServiceLocator.getActivityHelper().adShowing = true;
		}
	}

	// reset
	public void reset(){}

	// init interface
	public void initAd(Activity activity, String placeId){}
	public void initAd() {
		;
	}

	public void OnReloadAd() {
		;
	}

	// show ad
	public void showAd(){}

	public void showAd(String placeId){}

	public void showAd(GSDAdParam adParam) {
		// Only the placement id is passed on, so subclasses that override showAd(String) handle
		// this overload too.
		showAd(adParam.mCpPlaceId);
	}

	// show ad
	@Deprecated
	public void showAd(String placeId, int horizontalGravity, int verticalGravity) {
		;
	}

	// close ad
	public void closeAd(){}

	public void closeAd(int delayTime) {
		;
	}

	// ad is ready
	public boolean isReady(){ return isReady(1, ""); }
	public boolean isReady(int adType, String placeId) { return false; }
	public boolean isReady2() { return false; }

	public boolean isInit() {
		return mIsInit;
	}

	public boolean isSetCallBack() {
		if (mCallBack == null) {
			return false;
		}
		return true;
	}

	public boolean loadedAd(int loadType){return false;}

	// ad sdk click count
	public void setNoteClick() {
		if (mUserAdEntity != null) {
			++mUserAdEntity.clickNum;
		}
	}

	// revenue
	public void setNoteRevenue(double revenue) {
		if (mUserAdEntity != null) {
			mUserAdEntity.lastRevenue = revenue;
			mUserAdEntity.totalRevenue += revenue;
			// Stops adding once the counter passes 5, so a counter starting at 0 sums the first
			// six reports; totalRevenue keeps every report.
			if (mUserAdEntity.total5RevenueNum <= 5) {
				mUserAdEntity.total5Revenue += revenue;
				++mUserAdEntity.total5RevenueNum;
			}
		}
	}

	// ad impression count
	public void setNoteImpressionNum() {
		if (mUserAdEntity != null) {
			++mUserAdEntity.impressionNum;
		}
	}

	// ad close count
	public void setNoteClose() {
		if (mUserAdEntity != null) {
			++mUserAdEntity.videoCompleteNum;

			ConfigManager configManager = ServiceLocator.getConfigManager();
			// The entity is submitted after videoCompleteNum is increased, so the runnable carries
			// the new count.
			configManager.submit(new DispatchRunnable(6, configManager, mUserAdEntity));
		}
	}

	public void setAdRemoteData(GSDAdRemoteData adRemoteData) {
		// Remote data is accepted only before init; after the first object is stored, later calls
		// copy only mPreload and mcdTime into it.
		if (!mIsInit) {
			if (mAdRemoteData == null) {
				mAdRemoteData = adRemoteData;
			} else {
				mAdRemoteData.mPreload = adRemoteData.mPreload;
				mAdRemoteData.mcdTime = adRemoteData.mcdTime;
			}
		}
	}

	public GSDAdRemoteData getAdRemoteData() {
		if (mAdRemoteData == null) {
			// With no data held, this asks the ad manager to parse platform data, and the field is
			// returned afterwards even if it is still null.
			ServiceLocator.getAdManager().paraAdMediatedPlatformData(null);
		}
		return mAdRemoteData;
	}

	public GSDAdsStatus getAdStatus() {
		return mAdStatus;
	}

	public Activity getActivity() {
		return mActivity;
	}

	public String getAdUnitId() {
		// Falls back to the param value; setAdUnitId ignores empty ids, so a non-empty id set
		// there takes precedence.
		if (StringUtils.isEmpty(mAdUnitId)) {
			mAdUnitId = mParamAd.Value;
		}
		return mAdUnitId;
	}

	public String getParamValueId() {
		return mParamAd.Value;
	}

	public String getPlaceId() {
		return mPlaceId;
	}

	public int getPreloadCount() {
		// Two is the fallback when no remote data is available.
		int count = 2;
		if (getAdRemoteData() != null) {
			count = getAdRemoteData().mPreload;
		}
		return count;
	}

	// ad double cd time
	public double getCdTime() {
		// Without remote data the cooldown is 0 seconds, so checkCd passes as soon as the clock
		// moves past the last updateCd.
		double cd = 0;
		if (getAdRemoteData() != null) {
			cd = getAdRemoteData().mcdTime;
		}
		return cd;
	}

	public GSDAdBase getAdBase() {
		return _adBase;
	}

	public String PlaceId() {
		return mPlaceId;
	}

	public void SetIdx(int nIdx){
		mIdx = nIdx;
	}
	/**
	 * Together with mType, this index looks up the GSDAdObject whose configured RefreshTime
	 * replaces the base retry delay in tryLoadAd.
	 */
	protected int mIdx = 1;

	public void SetMapKey(String strKey) {
		mMapKey = strKey;
	}

	public void setAdBase(GSDAdBase adBase){
		_adBase = adBase;
	}

	public void setAdStatus(GSDAdsStatus adStatus) {
		mAdStatus = adStatus;
	}

	public void setAdUnitId(String adUnitId) {
		if (!StringUtils.isEmpty(adUnitId)) {
			mAdUnitId = adUnitId;
		}
	}

	public void setCallBack(GSDAdCallback callBack) {
		mCallBack = callBack;
	}

	public void onAdClose(){
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_CLOSE, mPlaceId, "", "", -1, -1);
	}

	public void onAdSdkClick(String adUnitId){
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_SDK_CLICK, mPlaceId, adUnitId, "", -1, -1);
		setNoteClick();
	}

	/**
	 * Types other than 7, 3, 14, 4 and 12 only log here. Type 7 restarts the cooldown and clears
	 * flags. Types 3, 14, 4 and 12 also record ad data and log the show duration from the
	 * sessionStart set at impression.
	 */
	public void onAdSdkClose(String adUnitId, boolean isEnd) {
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_SDK_CLOSE, mPlaceId, adUnitId, "", -1, -1);
		if (mType == 7 || mType == 3
			|| mType == 14 || mType == 4 || mType == 12) {
			updateCd();

			ServiceLocator.getActivityHelper().adShowing = false;
			if (mType == 3 || mType == 14 || mType == 4
					|| mType == 12) {
				if (mType == 3 || mType == 14) {
					// Only types 3 and 14 schedule the next display here, passing 1.
					ServiceLocator.getActivityHelper().scheduleAdDisplay(1L);
				}
				ServiceLocator.getAdManager().noteAdData(mType, mPlaceId);
				EventTracker tracker = ServiceLocator.getEventTracker();
				tracker.trackEvent(AppConstants.AD_SHOW_DURATION, System.currentTimeMillis() - tracker.sessionStart, 0L, 0D);
			}

			mAdStatus = GSDAdsStatus.Ad_Close;
			// Only a type 4 close marked as ended sends the extra end track.
			if (isEnd && mType == 4) {
				GSDAdManager.adTrack(mType, mPlaceId, "end");
			}
			// Counted as a completed close, and the entity is then submitted to the config
			// manager.
			setNoteClose();
		}
	}

	public void onAdSdkClose(String adUnitId) {
		onAdSdkClose(adUnitId, false);
	}

	public void onAdShow(){
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_SHOW, mPlaceId, "", "", -1, -1);
		if (mType == 4 || mType == 12) {
			showLoadingView();
		}
	}

	public void onAdShowReady(){
		// checkShowEdStatus uses this stamp to let an Ad_Show status expire after 15 seconds.
		mShowTime = System.currentTimeMillis();
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_SHOW_READY, mPlaceId, "", "", -1, -1);
		if (mType == 7 || mType == 3 || mType == 14
				|| mType == 4 || mType == 12) {
			// Starting point for the time-to-impression value that both impression handlers
			// report.
			mImpressionTime = System.currentTimeMillis();
			ServiceLocator.getActivityHelper().adShowing = true;
		}
	}

	public void onAdShowReadyFailed() {
		;
	}

	public void onAdSdkImpression(String adUnitId, double revenue) {
		long time = -1;
		if (mType == 4 || mType == 12
				|| mType == 3 || mType == 14) {
			time = System.currentTimeMillis() - mImpressionTime;
		}
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_SDK_IMPRESSION, mPlaceId, adUnitId, "", -1, time);

		if (mType == 4 || mType == 12) {
			hideLoadingView();
			EventTracker tracker = ServiceLocator.getEventTracker();
			// Resetting sessionStart here means the close handlers measure the show duration from
			// impression to close; an impression at 1,000 ms and a close at 31,000 ms give 30,000.
			tracker.sessionStart = System.currentTimeMillis();
			tracker.trackEvent(AppConstants.REWARD_IMPRESSION, 1, 0L, revenue);
		} else if (mType == 3 || mType == 13
				|| mType == 14) {
			EventTracker tracker = ServiceLocator.getEventTracker();
			tracker.sessionStart = System.currentTimeMillis();
			tracker.trackEvent(AppConstants.INTERSTITIAL_IMPRESSION, 1, 0L, revenue);
		}
		// Only types 4 and 3 get the extra impression track.
		if (mType == 4 || mType == 3) {
			GSDAdManager.adTrack(mType, mPlaceId, "impression");
		}
		setNoteImpressionNum();
	}

	public void onSdkImpressionFailed(String adUnitId, String msg, String adsource) {
		long time = -1;
		if (mType == 4 || mType == 12 || mType == 3
				|| mType == 14) {
			time = System.currentTimeMillis() - mImpressionTime;
		}
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_SDK_IMPRESSION_FAILED, mPlaceId, adUnitId, msg, -1, time);
		// On failure, types 3 and 14 also restart the cooldown and schedule the next display,
		// types 4 and 12 hide the loading view, and type 7 only resets the flag and status.
		if (mType == 3 || mType == 14) {
			updateCd();
			ServiceLocator.getActivityHelper().scheduleAdDisplay(1L);
			ServiceLocator.getActivityHelper().adShowing = false;
			mAdStatus = GSDAdsStatus.Ad_Close;
		} else if (mType == 4 || mType == 12) {
			ServiceLocator.getActivityHelper().adShowing = false;
			mAdStatus = GSDAdsStatus.Ad_Close;

			hideLoadingView();
		} else if (mType == 7) {
			ServiceLocator.getActivityHelper().adShowing = false;
			mAdStatus = GSDAdsStatus.Ad_Close;
		}
	}

	@Deprecated
	public void OnSdkImpressionFailed() {
		if (mType == 3 || mType == 14) {
			ServiceLocator.getActivityHelper().scheduleAdDisplay(1L);
			ServiceLocator.getActivityHelper().adShowing = false;
			mAdStatus = GSDAdsStatus.Ad_Close;
		} else if (mType == 4 || mType == 12) {
			ServiceLocator.getActivityHelper().adShowing = false;
			mAdStatus = GSDAdsStatus.Ad_Close;

			hideLoadingView();
		}
	}

	@Deprecated
	public void OnSdkImpression() {
		if (mType == 4 || mType == 12) {
			hideLoadingView();
        }
	}

	/**
	 * Like onAdSdkClose but without analytics, cooldown or close counting, and the status becomes
	 * Ad_Close only for types 3, 14, 4 and 12.
	 */
	public void OnSdkClose() {
		if (mType == 7 || mType == 3
			|| mType == 14 || mType == 4 || mType == 12) {
			ServiceLocator.getActivityHelper().adShowing = false;
			if (mType == 3 || mType == 14 || mType == 4
					|| mType == 12) {
				if (mType == 3 || mType == 14) {
					ServiceLocator.getActivityHelper().scheduleAdDisplay(1L);
				}
				mAdStatus = GSDAdsStatus.Ad_Close;
				ServiceLocator.getAdManager().noteAdData(mType, mPlaceId);
				EventTracker tracker = ServiceLocator.getEventTracker();
				tracker.trackEvent(AppConstants.AD_SHOW_DURATION, System.currentTimeMillis() - tracker.sessionStart, 0L, 0D);
			}
		}
	}

	// destory 
	public void onStop() {
		
	}
	
	public void onDestroy(){
		
	}
	
	public boolean checkNewUser() {
		// Placements that checkRemoteAd accepts skip the new-user gate.
		if (ServiceLocator.getAdManager().checkRemoteAd(mPlaceId)) {
			return false;
		}
		// The static flag is shared by all instances and only ever goes from true to false; with a
		// threshold of 3600 it flips once more than 3,600,000 ms have passed since first launch.
		if (isNewUser) {
			double userThreshold = RemoteConfigHelper.getDouble(AppConstants.NEW_USER_THRESHOLD_KEY);
			long launchTime = DeviceSettings.getLongSetting(AppConstants.FIRST_LAUNCH_TIME_KEY);
			long interval = System.currentTimeMillis() - launchTime;
			if (interval > userThreshold * 1000) {
				isNewUser = false;
			}
		}
		return isNewUser;
	}

	protected long mShowTime = 0;

	/**
	 * Returns true while the status is Ad_Show and less than 15,000 ms have passed since
	 * mShowTime. After that the show is treated as stale, reset to Ad_None, and false is returned.
	 */
	public boolean checkShowEdStatus() {
		if (mAdStatus == GSDAdsStatus.Ad_Show) {
			GSDDebug.LogW(getAdBase().mTagName, GSDDebug.LogAdType(
					mType), " can not show interstitial(showing)");
			long wasteTime = System.currentTimeMillis() - mShowTime;
			if  (wasteTime < 15000)
				return true;
			mAdStatus = GSDAdsStatus.Ad_None;
		}
		return false;
	}

	/**
	 * Once more than getCdTime() seconds pass after updateCd, readiness stays latched until the
	 * next updateCd; with a cooldown of 30 and updateCd at 100,000 ms, any check after 130,000
	 * passes.
	 */
	public boolean checkCd() {
		if (ServiceLocator.getAdManager().checkRemoteAd(mPlaceId)) {
			return true;
		}
		if (!isCdReady) {
			long currentTime = System.currentTimeMillis();
			double cdTime = getCdTime();
			if (currentTime - int_cd_time > cdTime * 1000) {
				isCdReady = true;
			}
		}
		return isCdReady;
	}
	
	public void updateCd(){
		int_cd_time = System.currentTimeMillis();
		isCdReady = false;
	}

	protected GSDAdBase _adBase;

	protected String mNetworkName = "";

	protected AdDataEntity mUserAdEntity;

	// user new
	protected static boolean isNewUser = true;

	// ad interstitial cd
	protected long int_cd_time;

	/**
	 * Before any updateCd, int_cd_time is 0, so the first checkCd passes for any ordinary
	 * cooldown.
	 */
	protected boolean isCdReady;

	// for analytics
	protected List<String> mLoadedCache;

	// for impression
	private long mImpressionTime;

	protected GSDAdRemoteData mAdRemoteData = null;

	/**
	 * The hide (action 1) and show (action 2) posts happen only for AutoInit 2 or 3, and only
	 * while the helper holds an activity; they run through the dispatcher.
	 */
	public void hideLoadingView() {
		if (AutoInit == 2 || AutoInit == 3){
			GSDActivityHelper helper = ServiceLocator.getActivityHelper();
			if (helper.getActivity() != null) {
				ServiceLocator.getDispatcher().post(new ActivityActionRunnable(helper, 1));
			}
		}
	}

	public void showLoadingView() {
		if (AutoInit == 2 || AutoInit == 3){
			GSDActivityHelper helper = ServiceLocator.getActivityHelper();
			if (helper.getActivity() != null) {
				ServiceLocator.getDispatcher().post(new ActivityActionRunnable(helper, 2));
			}
		}
	}

	public void onInitLoad() {
		onInitLoad(false);
	}

	/**
	 * The initial load message is sent with zero delay, only when AutoInit is 0 or the load is
	 * forced, and only before mIsInit is set.
	 */
	public void onInitLoad(boolean isEnforce) {
		if (AutoInit == 0 || isEnforce) {
			if (!mIsInit) {
				String sign = "445ad5c2795986be5aed8d1cbcbd015c";
				getAdBase().sendMessageDelayed(mMapKey, sign, mType, 0);
			}
		}
	}

	/**
	 * An argument of -1 loads at once with no backoff, and 0 uses the 10,000 ms base. Otherwise
	 * the delay is 2^min(6, attempts) seconds plus either the configured RefreshTime in seconds or
	 * the given value. For example, attempt 3, argument 0 and no config give 8,000 + 10,000 =
	 * 18,000 ms.
	 */
	public void tryLoadAd(long autoRefreshTime) {
		if (mIsLoading) {
			return;
		}
		long requestedTime = autoRefreshTime;
		try {
			if (requestedTime == -1) {
				autoRefreshTime = 0;
			} else if (autoRefreshTime == 0) {
				autoRefreshTime = mBaseRefreshTime;
			}
			if (requestedTime != -1) {
				// Set the delay time to the minimum value, and then increase according to the progressive value until it reaches 64
				int delayTime = (int) Math.pow(2, Math.min(6, mRetryAttempt));
				long refeshTimeMillisec = TimeUnit.SECONDS.toMillis(delayTime);
				long refreshTime = 0;
				GSDAdObject adObject = ServiceLocator.getAdManager().getAdObjectByIdx(mType, mIdx);
				if (adObject != null && adObject.mAdConfigData != null
						&& adObject.mAdConfigData.RefreshTime != 0) {
					refreshTime = adObject.mAdConfigData.RefreshTime * 1000L;
				} else {
					refreshTime = autoRefreshTime;
				}
				autoRefreshTime = refeshTimeMillisec + refreshTime;
			}

			++mRetryAttempt;
			// The eleventh call without a success resets the counter and schedules nothing, so the
			// next call starts the backoff again from 1 second.
			if (mRetryAttempt > 10) {
				GSDDebug.LogW(getAdBase().mTagName, GSDDebug.LogAdType(
						mType), " TryLoadAd()=>Don't reload if it exceeds 10 times.");
				mRetryAttempt = 0;
				return;
			}
			mIsLoading = true;
			GSDDebug.LogW(getAdBase().mTagName, GSDDebug.LogAdType(
					mType), " TryLoadAd, refreshTime : " ,
                    GSDDebug.LogStr(autoRefreshTime), ", mRetryAttempt : ",
                    GSDDebug.LogStr(mRetryAttempt));
			if (getAdBase() != null) {
				getAdBase().sendMessageDelayed(mMapKey , "f3a1e69f74ce782d68cf92c82111cba4", mType,
						autoRefreshTime);
			}
		} catch (Exception e) {
			GSDDebug.LogE(getAdBase().mTagName,"TryLoadAd()=> " + e.getMessage());
		}
	}

	public void setUserAdEntity() {
		ConfigManager configManager = ServiceLocator.getConfigManager();
		// Loaded synchronously; the counter methods skip their updates while this stays null.
		mUserAdEntity = (AdDataEntity) configManager.runTask(new GsdTotalTask(mType, configManager));
	}

	public void loadAd() { }

	public void onLoadBefore(){
		// The load callbacks turn this stamp into a load duration and reset it to 0, so a second
		// callback reports -1.
		mLoadTime = System.currentTimeMillis();

		if (mUserAdEntity != null) {
			ServiceLocator.getEventManager().pushEvent(EventType.InmobTrackMgr, "a9027901969c1125d5bac7fbb93d3b32", mUserAdEntity);
		}
	}

	public void onLoad() {
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_LOAD, "", "", "retry attempt:" + mRetryAttempt, -1, -1);
	}

    public void onAdSdkLoaded(String adUnitId){
    	mIsLoaded = true;
		mRetryAttempt = 0;
		mIsLoading = false;

		long time = -1;
    	// Types 1 and 2 always report -1 as their load time.
    	if (mType != 2 && mType != 1) {
    		if (mLoadTime != 0) {
    			time = System.currentTimeMillis() - mLoadTime;
    			mLoadTime = 0;
			}
		}
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_LOADED, "", adUnitId, "", -1, time);
    }

    public void onAdSdkLoadFailed(String adUnitId, String errorCode){
    	// Clearing this lets tryLoadAd schedule again, while mRetryAttempt is kept so the backoff
    	// keeps growing.
    	mIsLoading = false;
		long time = -1;
    	if (mType != 2 && mType != 1) {
    		if (mLoadTime != 0) {
    			time = System.currentTimeMillis() - mLoadTime;
    			mLoadTime = 0;
			}
		}
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_LOAD_FAILED, "", "", adUnitId, -1, time);

		if (AutoInit == 2) {
			OnAdShowFailed();
		}
    }

    public void OnAdShowFailed() {
		if (mType == 4 || mType == 12) {
			// Types 4 and 12 go back to Ad_None here, not to Ad_Close.
			mAdStatus = GSDAdsStatus.Ad_None;

			hideLoadingView();
		}
	}

    public void onAdSdkRevenue(String adUnitId, double revenue) {
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_REVENUE, mPlaceId, adUnitId, "", revenue, -1);
		setNoteRevenue(revenue);
	}

    public void onAdSdkRewarded(String adUnitId) {
		GSDAdAnalytics.Analytics(mTypeName, AppConstants.AD_REWARDED, mPlaceId, adUnitId, "", -1, -1);
	}

	public boolean onOptionsItemSelected(MenuItem item) { return false; }
	public void onPause() { }
	public void onResume() { }

	protected ArrayList<Object> mCacheAd = null;
	public int mLoadingTiming = 0;

	public int getCacheCount() {
		if (mLoadedCache == null) {
			return 0;
		} else {
			return mLoadedCache.size();
		}
	}

	public void addCacheCount(String unitId) {
		if (mLoadedCache == null) {
			mLoadedCache = new ArrayList<>();
		}
		// Unit ids are stored without duplicates, so getCacheCount counts distinct loaded units.
		if (!mLoadedCache.contains(unitId)) {
			mLoadedCache.add(unitId);
		}
	}

	public void removeCacheCount(String unitId) {
		if (mLoadedCache != null) {
			if (mLoadedCache.contains(unitId)) {
				// Does nothing before the first add or for an id that is not present.
				mLoadedCache.remove(unitId);
			}
		}
	}
}
