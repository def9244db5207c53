/*
 * Pooled event that wraps one ad-revenue object from the Singular SDK. Create takes an instance
 * from the pool or builds one. setSingularAdData and the with methods write fields into the
 * wrapped object, and recycle empties it and returns the instance to the pool. The wrapped object
 * is made once per instance and reused across pool cycles.
 */
package com.norbenor.singular;

import com.norbenor.util.debug.GSDDebug;
import com.singular.sdk.SingularAdData;

import java.util.Iterator;

import event.BaseEvent;

import org.json.JSONException;

import pool.ObjectPool;

public class GSDSingularData extends BaseEvent {
    private final SingularAdData singularAdData;

    /**
     * Like GSDBundle.obtain, a new instance is created when the pool result is null.
     */
    public static GSDSingularData Create() {
        GSDSingularData data = ObjectPool.obtain(GSDSingularData.class);
        return data != null ? data : new GSDSingularData();
    }

    public GSDSingularData() {
        singularAdData = new SingularAdData("", "", 0.0);
    }

    public SingularAdData GetSingularAdData() {

        return singularAdData;
    }

    /**
     * Every key is removed so a pooled instance carries no fields into its next use. If clearing
     * throws, the error is logged and the instance is still released, so callers must drop their
     * reference after this call.
     */
    public void recycle() {
        try {
            // 清除唯一真实存储容器 singularAdData 中的数据
            Iterator<String> keys = singularAdData.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                keys.remove();
            }
        } catch (Exception e) {
            GSDDebug.LogE("gsd_singular", e);
        }

        ObjectPool.release(this);
    }

    /**
     * Writes each value under two keys: revenue under ad_revenue and r, currency under ad_currency
     * and pcc, network under ad_platform and ad_mediation_platform, plus two true flags. For
     * ("net", "USD", 0.5), both ad_revenue and r hold 0.5. If a put throws, the earlier puts
     * remain and the error is only logged.
     */
    public void setSingularAdData(String adNetwork, String currency, double value) {
        try {
            this.singularAdData.put("ad_platform", adNetwork);
            this.singularAdData.put("ad_currency", currency);
            this.singularAdData.put("ad_revenue", value);
            this.singularAdData.put("r", value);
            this.singularAdData.put("pcc", currency);
            this.singularAdData.put("is_admon_revenue", true);
            this.singularAdData.put("is_revenue_event", true);
            this.singularAdData.put("ad_mediation_platform", adNetwork);

        } catch (JSONException e) {

            GSDDebug.LogE("gsd_singular", "Error in constructing ad data" + e);
        }
    }

    /**
     * Forwards to the SDK method; its result is discarded, so these setters return nothing and
     * cannot be chained.
     */
    public void withAdType(String value) {
        this.singularAdData.withAdType(value);
    }

    public void withImpressionId(String value) {
        singularAdData.withImpressionId(value);
    }

    public void withAdUnitId(String id) {
        singularAdData.withAdUnitId(id);
    }

    public void withAdUnitName(String name) {
        singularAdData.withAdUnitName(name);
    }

    public void withAdGroupType(String albumFormat) {
        singularAdData.withAdGroupType(albumFormat);
    }

    public void withAdGroupName(String name) {
        singularAdData.withAdGroupName(name);
    }

    public void withAdGroupId(String id) {
        singularAdData.withAdGroupId(id);
    }

    public void withAdGroupPriority(String adGroupPriority) {
        singularAdData.withAdGroupPriority(adGroupPriority);
    }

    public void withNetworkName(String adGroupPriority) {
        singularAdData.withNetworkName(adGroupPriority);
    }

    public void withPrecision(String precison) {
        singularAdData.withPrecision(precison);
    }

    public void withAdPlacementName(String placementName) {
        singularAdData.withAdPlacementName(placementName);
    }

    public void withPlacementId(String placementId) {
        singularAdData.withPlacementId(placementId);
    }
}
