/*
 * Tests the builders for BidMachine device data. m1_2.a builds the connection entry, and i0_2.a
 * sets the release type from the debuggable flag. DeviceFieldSetter and ImpressionDataSetter pick
 * the builder field to write by an int kind. DeviceInfoFiller fills the Device extension and the
 * adcom Device from system state, with PrivacyRestrictionsImpl deciding what is left out. The
 * builders here expose a fields map keyed by field name, and the assertions read from that map.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Build;
import android.net.ConnectivityManager;

import com.explorestack.protobuf.adcom.ConnectionStatus;
import com.explorestack.protobuf.adcom.ConnectionType;
import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {

    // The connection part of the device data, from the system's network state.
    @Test
    public void connectionWithoutActiveNetworkLeavesVpnUndefined() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // No default network and no active network info, so nothing about the current network can
        // be read.
        Shadows.shadowOf(manager).setDefaultNetworkActive(false);
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        // The connection type passed in comes back unchanged. With no active network, vpn stays
        // UNDEFINED while proxy is DISABLED.
        Context.Device.Connection connection = m1_2.a(app, ConnectionType.CONNECTION_TYPE_WIFI);
        assertEquals(ConnectionType.CONNECTION_TYPE_WIFI, connection.getType());
        assertEquals(ConnectionStatus.CONNECTION_STATUS_UNDEFINED, connection.getVpn());
        assertEquals(ConnectionStatus.CONNECTION_STATUS_DISABLED, connection.getProxy());
    }

    @Test
    public void releaseTypeFollowsTheDebuggableFlag() {
        Application app = RuntimeEnvironment.getApplication();
        // The type is read from the application flags on each call: with the flag cleared it is
        // release, with it set it is debug.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals("release", i0_2.a(app).getType());
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals("debug", i0_2.a(app).getType());
    }

    @Test
    public void deviceSetterKindsPickTheirFields() {
        Device.Builder builder = Device.newBuilder();
        // Kind to field, as checked below: 1 totalmem, 5 gpuname, 6 gpuvendor, 7 sim_carrier, 9
        // network_roaming, 17 timezone. Kind 99 lands on ringmute. freemem is never written.
        new DeviceFieldSetter(builder, 1).execute(4096L);
        new DeviceFieldSetter(builder, 5).execute("Adreno");
        new DeviceFieldSetter(builder, 6).execute("Qualcomm");
        new DeviceFieldSetter(builder, 7).execute("carrier");
        new DeviceFieldSetter(builder, 9).execute(true);
        new DeviceFieldSetter(builder, 17).execute("UTC");
        new DeviceFieldSetter(builder, 99).execute(true);
        assertEquals(4096L, builder.fields.get("totalmem"));
        assertEquals("Adreno", builder.fields.get("gpuname"));
        assertEquals("Qualcomm", builder.fields.get("gpuvendor"));
        assertEquals("carrier", builder.fields.get("sim_carrier"));
        assertEquals(true, builder.fields.get("network_roaming"));
        assertEquals("UTC", builder.fields.get("timezone"));
        assertEquals(true, builder.fields.get("ringmute"));
        assertNull(builder.fields.get("freemem"));
    }

    @Test
    public void impressionSetterWritesNumbersAndTextFields() {
        ContextualData.ImpressionData.Builder builder = ContextualData.ImpressionData.newBuilder();
        // Kind 2 writes imwp as a float and kind 0 writes imimd as an int. Kind 4 turns the int 12
        // into the text "12" for imagency, and kind 7 writes clcurl.
        new ImpressionDataSetter(builder, 2).execute(0.5f);
        new ImpressionDataSetter(builder, 0).execute(3);
        new ImpressionDataSetter(builder, 4).execute(12);
        new ImpressionDataSetter(builder, 7).execute("https://c.example");
        assertEquals(0.5f, builder.fields.get("imwp"));
        assertEquals(3, builder.fields.get("imimd"));
        assertEquals("12", builder.fields.get("imagency"));
        assertEquals("https://c.example", builder.fields.get("clcurl"));
    }

    // The device extension is filled from the system: battery, API level, connection, time zone.
    @Test
    public void deviceInfoComesFromTheSystemAndConnectionOnlyWhenAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 57);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        // A sticky battery broadcast gives the filler a state to read: plugged into AC, level 57
        // out of a scale of 100.
        app.sendStickyBroadcast(battery);
        PrivacyRestrictionsImpl restrictions = new PrivacyRestrictionsImpl();
        DeviceInfoFiller filler = new DeviceInfoFiller(new ConnectionInfoFactory());

        Device.Builder open = Device.newBuilder();
        filler.fillDeviceInfo(app, open, restrictions);
        assertEquals(Build.VERSION.SDK_INT, open.fields.get("apilevel"));
        assertEquals(true, open.fields.get("charging"));
        // 57 divided by a scale of 100 gives 0.57f. The AC plug value makes charging true.
        assertEquals(0.57f, open.fields.get("batterylevel"));
        assertEquals(false, open.fields.get("darkmode"));
        assertEquals(java.util.TimeZone.getDefault().getID(), open.fields.get("timezone"));
        assertNotNull(open.fields.get("connection"));
        assertNotNull(open.fields.get("lastbootup"));

        // With device data restricted, the connection and devicename fields are left out entirely.
        restrictions.deviceDataRestricted = true;
        Device.Builder restricted = Device.newBuilder();
        filler.fillDeviceInfo(app, restricted, restrictions);
        assertNull(restricted.fields.get("connection"));
        assertNull(restricted.fields.get("devicename"));
    }

    @Test
    public void identityHidesIdAndGeoWhenTrackingIsRestricted() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the static advertising data that the filler reads. It is cleared in finally because
        // it is shared across tests.
        AdvertisingIdProvider.advertisingData = new AdvertisingDataManager.AdvertisingData("gaid", true);
        Location location = new Location("gps");
        location.setLatitude(10);
        location.setLongitude(20);
        TargetingParams realtime = new TargetingParams().setDeviceLocation(location);
        PrivacyRestrictionsImpl restrictions = new PrivacyRestrictionsImpl();
        DeviceInfoFiller filler = new DeviceInfoFiller(new ConnectionInfoFactory());
        try {
            Context.Device.Builder open = Context.Device.newBuilder();
            // In the open case the fields are filled as given: ifa is the id, lmt is taken from
            // the second argument, contype is the type passed in, and geo comes from the realtime
            // location, latitude 10.
            filler.fillDeviceIdentity(app, open, realtime, new TargetingParams(), restrictions, ConnectionType.CONNECTION_TYPE_WIFI);
            assertEquals("gaid", open.fields.get("ifa"));
            assertEquals(true, open.fields.get("lmt"));
            assertEquals(ConnectionType.CONNECTION_TYPE_WIFI, open.fields.get("contype"));
            assertEquals(10f, ((Context.Geo) open.fields.get("geo")).fields.get("lat"));

            // With tracking restricted, ifa becomes ZERO_ID and geo is dropped. The contype key is
            // still written even though a null type is passed.
            restrictions.trackingRestricted = true;
            Context.Device.Builder hidden = Context.Device.newBuilder();
            filler.fillDeviceIdentity(app, hidden, realtime, new TargetingParams(), restrictions, null);
            assertEquals(AdvertisingIdProvider.ZERO_ID, hidden.fields.get("ifa"));
            assertNull(hidden.fields.get("geo"));
            assertTrue(hidden.fields.containsKey("contype"));
        } finally {
            AdvertisingIdProvider.advertisingData = null;
        }
    }
}
