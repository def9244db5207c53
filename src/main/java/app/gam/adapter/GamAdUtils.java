/*
 * Converts between the BidMachine waterfall protobuf types and Google Ad Manager types.
 * buildAdRequest turns an ad unit's request agent and custom targeting into an AdManagerAdRequest.
 * toEstimatedPrice copies a paid AdValue into an EstimatedPrice. extractEstimatedPrice builds the
 * same message from fields read by reflection.
 */
package app.gam.adapter;

import android.text.TextUtils;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

import java.util.Map;

import app.media.MediaHelper;

/** @noinspection ALL*/
public abstract class GamAdUtils {

	public static AdManagerAdRequest buildAdRequest(final Waterfall.Configuration.AdUnit adUnit) {
		final AdManagerAdRequest.Builder t_builder = new AdManagerAdRequest.Builder();
		final String agent = adUnit.getRequestAgent();
		// A null or empty agent leaves the builder's default untouched.
		if (!TextUtils.isEmpty(agent)) {
			t_builder.setRequestAgent(agent);
		}
		final Map<String, String> targetingMap = adUnit.getCustomTargetingMap();
		for (final Map.Entry<String, String> entry : targetingMap.entrySet()) {
			final String key = entry.getKey();
			final String value = entry.getValue();
			// Entries with an empty key or value are dropped. For example, tier mapped to an empty
			// string and pos mapped to top yields only pos=top.
			if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
				t_builder.addCustomTargeting(key, value);
			}
		}
		return t_builder.build();
	}

	public static Waterfall.Result.EstimatedPrice toEstimatedPrice(final AdValue adValue) {
		// The value stays in micros as AdValue reports it, so 1500000 micros is stored as
		// 1500000.0, not 1.5.
		return Waterfall.Result.EstimatedPrice.newBuilder().setValue(
						DoubleValue.newBuilder()
										.setValue(adValue.getValueMicros())
										.build()
		).setCurrency(
						StringValue.newBuilder()
										.setValue(adValue.getCurrencyCode())
										.build()
		).setPrecision(
						UInt32Value.newBuilder()
										.setValue(adValue.getPrecisionType())
										.build()
		).build();
	}

	// Reads precision ("b"), currency ("c") and value ("d") reflectively from the object found at the given path
	public static Waterfall.Result.EstimatedPrice extractEstimatedPrice(final String[] path, final Object source) {
		try {
			final Object target = MediaHelper.getNestedFieldValue(path, source);
			// If no object is found at the path, the result is null rather than an empty price.
			if (target == null) {
				return null;
			}

			final Class<?> targetClass = target.getClass();
			// A field holding the wrong type throws ClassCastException here, and the catch turns
			// that into null.
			final Integer precision = (Integer) MediaHelper.getFieldValue(target, targetClass, "b");
			final String currency = (String) MediaHelper.getFieldValue(target, targetClass, "c");
			final Number value = (Number) MediaHelper.getFieldValue(target, targetClass, "d");

			final Double doubleValue = (value != null) ? value.doubleValue() : null;
			// Null is returned only when all three fields are absent. Otherwise each present field
			// is set: precision 1 with currency USD and no value gives a price with no value part.
			if (precision == null && currency == null && doubleValue == null) {
				return null;
			}

			final Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
			if (doubleValue != null) {
				builder.setValue(DoubleValue.newBuilder().setValue(doubleValue).build());
			}
			if (currency != null) {
				builder.setCurrency(StringValue.newBuilder().setValue(currency).build());
			}
			if (precision != null) {
				builder.setPrecision(UInt32Value.newBuilder().setValue(precision).build());
			}

			return builder.build();
		} catch (final Throwable throwable) {
			return null;
		}
	}
}
