/*
 * Turns a waterfall ad unit into a Google Ad Manager request, and turns revenue data into the
 * waterfall's EstimatedPrice message. The revenue data comes either from a Google AdValue or from
 * an object reached by reflection through MediaHelper. The request builder copies the request
 * agent only when it is non-empty, and copies only targeting pairs whose key and value are both
 * non-empty. The reflective path wraps each part it finds (value, currency, precision) in a
 * protobuf wrapper, so a missing part stays unset instead of becoming zero.
 */
package app.adapter.gam;

import android.text.TextUtils;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

import app.media.MediaHelper;

import java.util.Map;

public abstract class AdRequestUtils {
    public static AdManagerAdRequest buildAdRequest(Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder adManagerAdRequestBuilder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        if (!TextUtils.isEmpty(requestAgent)) {
            adManagerAdRequestBuilder.setRequestAgent(requestAgent);
        }
        Map<String, String> customTargetingMap = adUnit.getCustomTargetingMap();
        for (Map.Entry<String, String> entry : customTargetingMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Pairs with an empty key or value are skipped, so {"tier": "", "a": "1"} adds only
            // a=1.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                adManagerAdRequestBuilder.addCustomTargeting(key, value);
            }
        }
        return adManagerAdRequestBuilder.build();
    }

    /**
     * Follows fieldPath from source to reach a price object. Returns null when the object is
     * missing, when it yields none of the three parts, or when any step throws.
     */
    public static Waterfall.Result.EstimatedPrice extractEstimatedPrice(String[] fieldPath, Object source) {
        try {
            Object nestedFieldValue = MediaHelper.getNestedFieldValue(fieldPath, source);
            if (nestedFieldValue == null) {
                return null;
            }
            // The fields "b", "c" and "d" are read from the resolved object's own class as
            // Integer, String and Number. A type mismatch throws ClassCastException, which the
            // catch below turns into null.
            Integer precision = (Integer) MediaHelper.getFieldValue(nestedFieldValue, nestedFieldValue.getClass(), "b");
            String currency = (String) MediaHelper.getFieldValue(nestedFieldValue, nestedFieldValue.getClass(), "c");
            Number number = (Number) MediaHelper.getFieldValue(nestedFieldValue, nestedFieldValue.getClass(), "d");
            Double value = number != null ? Double.valueOf(number.doubleValue()) : null;
            // A price object whose three fields are all null counts the same as no price object.
            if (precision == null && currency == null && value == null) {
                return null;
            }
            Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
            if (value != null) {
                builder.setValue(DoubleValue.newBuilder().setValue(value.doubleValue()).build());
            }
            if (currency != null) {
                builder.setCurrency(StringValue.newBuilder().setValue(currency).build());
            }
            if (precision != null) {
                builder.setPrecision(UInt32Value.newBuilder().setValue(precision.intValue()).build());
            }
            return builder.build();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * adValue must be non-null. The value stays in micros, so 1.5 in currency arrives as 1500000
     * and is stored as 1500000.0. All three parts are always set here.
     */
    public static Waterfall.Result.EstimatedPrice buildEstimatedPrice(AdValue adValue) {
        return Waterfall.Result.EstimatedPrice
                .newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(
                        UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build())
                .build();
    }
}
