package measurement;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without AdServices 5 or later on the device there is no measurement manager. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementManagerTest {
    @Test
    public void createGivesNoManagerBelowAdServicesFive() {
        assertNull(MeasurementManager.create(RuntimeEnvironment.getApplication()));
    }
}
