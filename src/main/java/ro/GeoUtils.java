package ro;

import android.content.Context;
import android.location.Location;

import com.explorestack.protobuf.adcom.Context.Geo;

import java.util.TimeZone;

/**
 * Builds the geo part of a request from a device location.
 */
public final class GeoUtils {
    private GeoUtils() {
    }

    /** The realtime location wins over the stored one; the time-zone offset is always set. */
    public static Geo createGeo(Context context, Location realtime, Location stored) {
        Geo.Builder builder = Geo.newBuilder();
        Location location = realtime != null ? realtime : stored;
        if (location != null) {
            builder.setLat((float) location.getLatitude());
            builder.setLon((float) location.getLongitude());
            builder.setAccur((int) location.getAccuracy());
            builder.setLastfix((int) ((System.currentTimeMillis() - location.getTime()) / 1000L));
        }
        builder.setUtcoffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
        return builder.build();
    }
}
