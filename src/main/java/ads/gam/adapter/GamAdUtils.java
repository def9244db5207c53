/*
 * Converts waterfall ad unit settings into a GAM ad request, and GAM revenue data into the
 * waterfall EstimatedPrice message. buildRequest copies the request agent and the custom
 * targeting. toEstimatedPrice reads a typed AdValue, while extractEstimatedPrice pulls the same
 * three parts out of an arbitrary object by reflective field access and returns null instead of
 * throwing.
 */
package ads.gam.adapter;

import android.text.TextUtils;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

import app.media.MediaHelper;

import java.util.Iterator;
import java.util.Map;

public abstract class GamAdUtils {
    public static AdManagerAdRequest buildRequest(Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = (new AdManagerAdRequest.Builder());
        String requestAgent = adUnit.getRequestAgent();
        // TextUtils.isEmpty is true for null as well as "", so an unset agent leaves the builder's
        // default.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }

        Iterator iterator = adUnit.getCustomTargetingMap().entrySet().iterator();

        while(true) {
            while(true) {
                Map.Entry entry;
                String key;
                String value;
                // The do-while skips entries whose key is null or empty, and an empty value is
                // skipped below, so for {a=1, ""=x, b=""} only a=1 reaches the request.
                do {
                    if (!iterator.hasNext()) {
                        // The only exit from the loops, reached once every entry is consumed; an
                        // empty map yields a request with no targeting.
                        return builder.build();
                    }

                    entry = (Map.Entry)iterator.next();
                    key = (String)entry.getKey();
                    value = (String)entry.getValue();
                } while(TextUtils.isEmpty(key));

                if (!TextUtils.isEmpty(value)) {
                    builder.addCustomTargeting(key, value);
                }
            }
        }
    }

    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(AdValue value) {
        // Every field is set unconditionally, and the value slot holds getValueMicros as a double,
        // so 1500000 micros is stored as 1500000.0, not 1.5.
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(value.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(value.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(value.getPrecisionType()).build()).build();
    }

    public static Waterfall.Result.EstimatedPrice extractEstimatedPrice(String[] path, Object obj) {
        try {
            Object result = MediaHelper.getNestedFieldValue(path, obj);
            if(result == null) {
                // Nothing was found at the path, so there is no price to report.
                return null;
            }

            // Fields b, c and d are read as precision, currency and micros; a field holding
            // another type throws ClassCastException, which the outer catch turns into null.
            Integer precision = (Integer) MediaHelper.getFieldValue(result, result.getClass(), "b");
            String currency_code = (String)MediaHelper.getFieldValue(result, result.getClass(), "c");
            Number valueMicro = (Number)MediaHelper.getFieldValue(result, result.getClass(), "d");
            Double value = null;
            if(valueMicro != null) {
                value = ((Number)valueMicro).doubleValue();
            }

            // A message is built only if at least one part was found, and each setter runs only
            // for a non-null part, so precision 1 with d=2500L and no currency gives value 2500.0,
            // precision 1 and currency unset.
            if (precision == null && currency_code == null && value == null) {
                return null;
            } else {
                Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
                if (value != null) {
                    builder.setValue(DoubleValue.newBuilder().setValue(value).build());
                }

                if (currency_code != null) {
                    builder.setCurrency(StringValue.newBuilder().setValue(currency_code).build());
                }

                if (precision != null) {
                    builder.setPrecision(UInt32Value.newBuilder().setValue(precision).build());
                }

                return builder.build();
            }
        } catch (Throwable ignored) {
            // Catching Throwable means any reflective failure, errors included, ends in null
            // rather than reaching the caller.
            return null;
        }
    }
}
