/*
 * Expects parseIntFromBytes, scanning from the given offset, to yield 800 from 800.952, and -1
 * when the line ends before any digit appears.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
    @Test
    public void cpuInfoParsing() {
        byte[] line = "cpu MHz\t\t: 800.952\n".getBytes(StandardCharsets.UTF_8);
        assertEquals(800, DeviceSettings.parseIntFromBytes(6, line));
        assertEquals(-1, DeviceSettings.parseIntFromBytes(0, "none\n1".getBytes(StandardCharsets.UTF_8)));
    }
}
