/*
 * Checks that AdPriceComparator puts responses with the highest price first, and that l_2's mode
 * picks whether a response is shown or expired.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class BidTextsTest {

    // Responses sort by falling price.
    @Test
    public void responsesSortByFallingPrice() {
        AdResponse low = new AdResponse(1.0);
        AdResponse high = new AdResponse(2.5);
        List<AdResponse> list = new ArrayList<>(Arrays.asList(low, high));
        // 2.5 sorts before 1.0.
        Collections.sort(list, new AdPriceComparator());
        assertEquals(Arrays.asList(high, low), list);
    }

    @Test
    public void responseTaskModeZeroShowsOthersExpire() {
        AdResponse response = new AdResponse(1.0);
        new l_2(0, response).run();
        // Mode 0 records "shown". Mode 1, any non-zero mode in this test, records "expired".
        new l_2(1, response).run();
        assertEquals(Arrays.asList("shown", "expired"), response.steps);
    }
}
