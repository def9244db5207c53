package app.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
    @Test
    public void tierAndCpuInfoParsing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the test device reports no memory, which is the lowest tier whatever the CPU
        assertEquals(0, DeviceSettings.getDeviceTier(activity));

        byte[] line = "cpu MHz\t\t: 800.952\n".getBytes(StandardCharsets.UTF_8);
        assertEquals(800, DeviceSettings.parseIntFromBytes(6, line));
        assertEquals(-1, DeviceSettings.parseIntFromBytes(0, "none\n1".getBytes(StandardCharsets.UTF_8)));
    }
}
