/*
 * Checks the pooled data holders: GSDBundle's typed puts, and that recycle returns an object to a
 * pool from which the next obtain or Create gives back that same instance, emptied.
 * GSDSingularData and GSDSnapshotDataList follow the same pattern, and recycling a list also
 * recycles its entries. Each assertSame relies on the recycled object being the one handed out
 * next, so nothing else of that type may be recycled in between.
 */
package com.norbenor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norbenor.google.data.GSDSnapshotData;
import com.norbenor.google.data.GSDSnapshotDataList;
import com.norbenor.singular.GSDSingularData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GSDBundleTest {
    @Test
    public void typedKeysLoseTheirSuffixAndPooledBundlesComeBackEmpty() {
        GSDBundle bundle = GSDBundle.obtainWith("name", "lvl");
        // putTyped reads the key's suffix to pick the type: "x_int" with "5" is stored as int 5
        // under "x"; _long, _double and _bool work the same way.
        bundle.putTyped("x_int", "5");
        bundle.putTyped("t_long", "7");
        bundle.putTyped("r_double", "0.5");
        bundle.putTyped("on_bool", "true");
        // The "_json" suffix is not stripped; the value stays a string under the full key
        // "cfg_json".
        bundle.putTyped("cfg_json", "{}");
        assertEquals(5, bundle.bundle.getInt("x"));
        assertEquals(7L, bundle.bundle.getLong("t"));
        assertEquals(0.5, bundle.bundle.getDouble("r"), 0);
        assertTrue(bundle.bundle.getBoolean("on"));
        assertEquals("{}", bundle.bundle.getString("cfg_json"));

        bundle.recycle();
        GSDBundle again = GSDBundle.obtain();
        // The pool returns the bundle just recycled, and its contents were cleared by recycle.
        assertSame(bundle, again);
        assertTrue(again.bundle.isEmpty());
    }

    @Test
    public void singularDataIsPooledAndClearedOnRecycle() throws Exception {
        GSDSingularData data = GSDSingularData.Create();
        data.setSingularAdData("max", "USD", 0.25);
        data.withAdUnitId("unit");
        // The revenue is stored under "r" and the currency under "pcc".
        assertEquals(0.25, data.GetSingularAdData().getDouble("r"), 0);
        assertEquals("USD", data.GetSingularAdData().getString("pcc"));

        data.recycle();
        GSDSingularData again = GSDSingularData.Create();
        assertSame(data, again);
        // After recycle the ad data object has no keys left.
        assertFalse(again.GetSingularAdData().keys().hasNext());
    }

    @Test
    public void recyclingAPooledListRecyclesItsEntries() {
        GSDSnapshotDataList list = GSDSnapshotDataList.Create();
        GSDSnapshotData entry = GSDSnapshotData.Create();
        entry.saveName = "slot";
        entry.status = 1;
        list.snapshotDataList.add(entry);

        list.ToRecycle();
        assertTrue(list.snapshotDataList.isEmpty());
        // Recycling the list reset the entry's status from 1 to 0 and put the entry back into its
        // own pool.
        assertEquals(0, entry.status);
        assertSame(entry, GSDSnapshotData.Create());
        assertSame(list, GSDSnapshotDataList.Create());
    }
}
