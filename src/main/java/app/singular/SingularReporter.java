/*
 * Forwards analytics callbacks to the Singular SDK: plain events, currency value events, JSON
 * events and ad revenue. Ad revenue is reported only for AdRevenue events. A JSON config is read
 * from the config provider when first needed and cached in revenueConfig. That config scales or
 * thresholds the amount before the non-empty optional fields are attached. The static reportEvent
 * is a separate path: it pushes a stage value to three event channels and stores it in device
 * settings, which limits later reports.
 */
package app.singular;

import analytics.AnalyticsListener;
import app.device.DeviceSettings;
import app.device.StringUtils;
import app.event.model.AdEventBase;
import callback.CallBack;
import com.alibaba.fastjson2.JSON;
import com.norbenor.ad.data.GSDAdRevenueData;
import com.norbenor.singular.GSDSingularData;
import com.norbenor.util.GSDBundle;
import com.norbenor.util.debug.GSDDebug;
import com.singular.sdk.Singular;
import constants.AppConstants;
import notification.EventType;
import service.ServiceLocator;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Singular 自定义上报渠道
 */
public final class SingularReporter extends AnalyticsListener {
	public SingularReporter() {
		logVersionName("gsd_singular", "com.norbenor.singular.BuildConfig");
	}


	@Override
	public final void onEvent(String eventType) {
		Singular.event(eventType);
	}

	@Override
	public final void onValueEvent(String currency, double value, Object valuesObj) {
		GSDDebug.LogD("gsd_singular", "currency=", currency, "amount=", GSDDebug.LogStr(Double.valueOf(value)));
		Singular.revenue(currency, value, valuesObj);
	}

	@Override
	public final void onAdRevenue(GSDAdRevenueData revenueData) {
		// Any other event type is ignored without logging.
		if (Objects.equals(revenueData.eventType, AdEventBase.AdRevenue)) {
			double revenue = revenueData.revenue;
			// The config is cached only after a non-empty string is parsed. An empty string leaves
			// it null, so the lookup is retried on the next revenue event.
			if (revenueConfig == null && ServiceLocator.getConfigProvider() != null) {
				String configStr = ServiceLocator.getConfigProvider().getOtherString(AppConstants.REVENUE_CONFIG_KEY);
				if (!configStr.isEmpty()) {
					revenueConfig = JSON.parseObject(configStr);
				}
			}
			if (revenueConfig != null) {
				double factor = revenueConfig.containsKey(AppConstants.REVENUE_FACTOR_KEY) ? revenueConfig.getDoubleValue(AppConstants.REVENUE_FACTOR_KEY) : 0;
				double minRevenue = revenueConfig.containsKey(AppConstants.REVENUE_THRESHOLD_KEY) ? revenueConfig.getDoubleValue(AppConstants.REVENUE_THRESHOLD_KEY) : 0;
				// A positive factor wins and the threshold is then ignored; factor 0.8 turns 0.005
				// into 0.004. Otherwise the amount is scaled by 1000 and compared to the
				// threshold. With threshold 1.5, 0.002 becomes 2 and is kept, while 0.001 becomes
				// 1 and is zeroed.
				if (factor > 0) {
					revenue = revenue * factor;
				} else if (minRevenue > 0) {
					revenue = revenue * 1000 > minRevenue ? revenue : 0;
				}
			}
			// This skips amounts that were zero or negative from the start as well as those zeroed
			// by the threshold.
			if (revenue <= 0) {
				GSDDebug.LogD("gsd_singular", "not report");
				return;
			}

			GSDSingularData singularData = GSDSingularData.Create();
			singularData.setSingularAdData(
					revenueData.adPlatform,
					revenueData.currency,
					revenue
			);
			if (!StringUtils.isEmpty(revenueData.adUnitId)) {
				singularData.withAdUnitId(revenueData.adUnitId);
			}
			if (!StringUtils.isEmpty(revenueData.adGroupId)) {
				singularData.withAdGroupId(revenueData.adGroupId);
			}
			if (!StringUtils.isEmpty(revenueData.networkName)) {
				singularData.withNetworkName(revenueData.networkName);
			}
			if (!StringUtils.isEmpty(revenueData.adType)) {
				singularData.withAdType(revenueData.adType);
			}
			if (!StringUtils.isEmpty(revenueData.impressionId)) {
				singularData.withImpressionId(revenueData.impressionId);
			}
			if (!StringUtils.isEmpty(revenueData.placementId)) {
				singularData.withPlacementId(revenueData.placementId);
			}
			if (!StringUtils.isEmpty(revenueData.adPlacementName)) {
				singularData.withAdPlacementName(revenueData.adPlacementName);
			}
			if (GSDDebug.IsDebug()) {
				GSDDebug.LogD("gsd_singular", singularData.GetSingularAdData().toString());
			}
			Singular.adRevenue(singularData.GetSingularAdData());
			// The pooled data object is recycled only after Singular has consumed it, so it must
			// not be touched afterward.
			singularData.recycle();
		}
	}


	@Override
	public final void onJsonData(JSONObject jsonObject) {
		Singular.eventJSON(AdEventBase.AdRevenue, jsonObject);
	}

	/**
	 * 仅在未缓存值，或缓存为 "A" 且新值为 "B"/"C" 时上报并缓存新值
	 */
	public static void reportEvent(String upValue) {
		String key = AppConstants.REPORT_STAGE_KEY;
		String cacheValue = DeviceSettings.getStringSetting(key);
		// && binds tighter than ||, so this reads as empty, or ("A" and new "B"/"C"). With cache
		// "A", "B" reports; with cache "B", "C" does not.
		if (StringUtils.isEmpty(cacheValue) || cacheValue.equals("A") && (upValue.equals("B") || upValue.equals("C"))) {
			GSDBundle bundle = GSDBundle.obtainWith(key, upValue);
			ServiceLocator.getEventManager().pushEvent(EventType.FirebaseEvent, "1ea1cfef15c025e18f2d3894a2eaff46", bundle);
			ServiceLocator.getEventManager().pushEvent(EventType.CyreLio, "1ea1cfef15c025e18f2d3894a2eaff46", bundle);
			ServiceLocator.getEventManager().pushEvent(EventType.ShuShuEvent, "1ea1cfef15c025e18f2d3894a2eaff46", bundle);
			bundle.recycle();
			// The new value is stored only after all three pushes, so later calls compare against
			// this stage.
			DeviceSettings.putString(key, upValue);
		}


	}

	public CallBack primaryConfig;
	public CallBack secondaryConfig;

	/**
	 * Null until a non-empty config string has been parsed; after that, parsing never runs again.
	 */
	public com.alibaba.fastjson2.JSONObject revenueConfig;

	public static SingularReporter instance;
}
