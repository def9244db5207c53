/*
 * Checks how AdError2.ofException builds its message and text, and which params
 * AdParams.resolveParams picks and merges.
 */
package ads.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import ads.AdParams;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Error texts and parameter merging. */
@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {
    /**
     * Records each merge argument, so the test can see which params were merged into which.
     */
    static final class Params extends AdParams {
        final List<AdParams> merged = new ArrayList<>();

        @Override
        public void merge(AdParams other) {
            merged.add(other);
        }
    }

    @Test
    public void errorTextsCarryCodeAndExceptionDetail() {
        AdError2 withDetail = AdError2.ofException("Load failed", new IllegalStateException("timeout"));
        // toString gives "(code) message"; ofException sets code 0 and adds " - " plus the
        // exception's toString.
        assertEquals("(0) Load failed - java.lang.IllegalStateException: timeout", withDetail.toString());
        // An exception with an empty message adds only its class name.
        assertEquals("Load failed - java.lang.RuntimeException", AdError2.ofException("Load failed", new RuntimeException("")).message);
        // With no exception, the message is left as given.
        assertEquals("Load failed", AdError2.ofException("Load failed", null).message);
    }

    @Test
    public void userParamsWinAndTakeTheAdapterParamsIn() {
        Params user = new Params();
        Params adapter = new Params();
        assertSame(user, AdParams.resolveParams(user, adapter));
        // The adapter's params are merged into the user's, once.
        assertEquals(List.of(adapter), user.merged);
        assertSame(adapter, AdParams.resolveParams(null, adapter));
        // When both are null the result is null.
        assertNull(AdParams.resolveParams(null, null));
    }
}
