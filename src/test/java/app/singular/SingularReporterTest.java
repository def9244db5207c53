/*
 * The activity is set up and the SDK started through GSDJniService. A revenue threshold is then
 * written into the shared config as JSON, and the reporter is taken from the adapter manager under
 * "gsd_singular". Two revenue reports follow: the first leaves Singular's recorded ad revenues
 * unchanged, and the second adds one entry carrying its amount and ad unit id.
 */
package app.singular;

import static org.junit.Assert.assertEquals;

import com.norbenor.ad.data.GSDAdRevenueData;
import com.norbenor.jni.GSDJniService;
import com.ralletec.GSDAppActivity;
import com.singular.sdk.Singular;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ad revenue reaches Singular; revenue under the configured threshold is not sent. */
@RunWith(RobolectricTestRunner.class)
public class SingularReporterTest {
    private static GSDAdRevenueData revenue(double value) {
        GSDAdRevenueData data = GSDAdRevenueData.Create();
        data.eventType = "AdRevenue";
        data.adPlatform = "AppLovin";
        data.currency = "USD";
        data.revenue = value;
        data.adUnitId = "unit";
        return data;
    }

    @Test
    public void revenueOverTheThresholdIsSent() throws Exception {
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        services.ServiceLocator.getConfig().otherConfig.put("REVENUE_CONFIG_KEY", "{\"REVENUE_THRESHOLD_KEY\":1.5}");
        SingularReporter reporter = (SingularReporter) services.ServiceLocator.getAdapterManager().getAdapter("gsd_singular");
        // Counts are checked relative to this size, so the assertions hold whatever the list
        // already held.
        int before = Singular.adRevenues.size();
        reporter.onAdRevenue(revenue(0.001));
        assertEquals(before, Singular.adRevenues.size());
        reporter.onAdRevenue(revenue(0.002));
        assertEquals(before + 1, Singular.adRevenues.size());
        // The new entry sits at index before, the old size, and holds the second report's 0.002
        // and its unit id.
        assertEquals(0.002, Singular.adRevenues.get(before).getDouble("ad_revenue"), 0);
        assertEquals("unit", Singular.adRevenues.get(before).getString("ad_unit_id"));
    }
}
