/*
 * Mutable record for one gsd_ad_data row: per placement and ad type it holds revenue totals plus
 * impression, video-complete and click counters.
 */
package app.ads.data;

import com.norbenor.model.GSDModelBase;

public final class AdDataEntity extends GSDModelBase {
    public int uid;
    public String placeId;
    public int adType;
    public double lastRevenue;
    public double totalRevenue;
    public double total5Revenue;
    public int total5RevenueNum;
    public int impressionNum;
    public int videoCompleteNum;
    public int clickNum;
    

    public AdDataEntity() {
        
    }
}
