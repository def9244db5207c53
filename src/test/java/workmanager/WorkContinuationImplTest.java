package workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.d0_2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

import org.junit.Test;

public class WorkContinuationImplTest {
    @Test
    public void continuationKeepsRequestIdsInOrderAndFindsNoCycle() {
        UUID first = new UUID(0, 1);
        UUID second = new UUID(0, 2);
        WorkContinuationImpl chain = new WorkContinuationImpl(new PlayerHolder(), Arrays.asList(new d0_2(first), new d0_2(second)));
        assertEquals(Arrays.asList(first.toString(), second.toString()), chain.getIds());
        assertEquals(chain.getIds(), chain.getAllIds());
        HashSet<String> prerequisites = new HashSet<>(Arrays.asList("other"));
        assertFalse(WorkContinuationImpl.hasCycles(chain, prerequisites));
        assertEquals(new HashSet<>(Arrays.asList("other")), prerequisites);
        assertTrue(WorkContinuationImpl.TAG.startsWith("WM-"));
    }
}
