/*
 * Checks, under Robolectric, two parts of network setup: reading network descriptor assets from
 * the bm_networks asset folder, and passing an adapter's init result to its owner. The assets
 * helper writes each asset into a zip under assets/bm_networks/ and mounts that zip on a fresh
 * AssetManager, so the descriptor reader sees real asset files. The descriptor tests also inspect
 * the static map h2_2.a_4, and the init tests inspect the static set m2_2.j. Because both are
 * static, entries from one test can remain for the next, so the assertions check particular keys
 * and members rather than sizes.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.AssetManager;


import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class NetworkInitTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** An asset manager over a package holding the given bm_networks files (name, text pairs). */
    private AssetManager assets(String... files) throws Exception {
        // A new empty temp file for each call; the zip written into it becomes the asset package.
        File zip = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // files must hold name and text pairs; with an odd count the last name has no text,
            // and files[i + 1] throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < files.length; i += 2) {
                out.putNextEntry(new ZipEntry("assets/bm_networks/" + files[i]));
                out.write(files[i + 1].getBytes("UTF-8"));
                out.closeEntry();
            }
        }
        // The no-argument constructor and addAssetPath are not in the public SDK, so both are
        // reached by reflection; after addAssetPath, zip entries under assets/ open as asset names
        // such as bm_networks/net.bmnetwork.
        AssetManager manager = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(manager, zip.getPath());
        return manager;
    }

    // A network descriptor asset is read, checked and cached under its name.
    @Test
    public void descriptorAssetIsReadAndCached() throws Exception {
        // Three descriptors: one with all four fields, one without sdk_version, and one that is
        // not valid JSON.
        AssetManager manager = assets(
                "net.bmnetwork", "{\"name\":\"net\",\"version\":\"1\",\"classpath\":\"a.B\",\"sdk_version\":\"2\"}",
                "partial.bmnetwork", "{\"name\":\"partial\",\"version\":\"1\",\"classpath\":\"a.B\"}",
                "broken.bmnetwork", "{not json");
        // The call takes the asset file name, but the test expects the cache key to be the JSON
        // name field, "net", not "net.bmnetwork".
        i2 descriptor = h2_2.a(manager, "net.bmnetwork");
        assertEquals("net", descriptor.a);
        assertEquals("a.B", descriptor.c);
        assertEquals(descriptor, h2_2.a_4.get("net"));
        // A descriptor without sdk_version is refused like broken JSON: the result is null and
        // nothing is cached under its name.
        assertNull(h2_2.a(manager, "partial.bmnetwork"));
        assertNull(h2_2.a(manager, "broken.bmnetwork"));
        assertFalse(h2_2.a_4.containsKey("partial"));
    }


    /**
     * An adapter that also implements HeaderBiddingAdapter, the case whose successful init is
     * expected to finish a tracked event.
     */
    static class HeaderBidding extends NetworkAdapter implements HeaderBiddingAdapter {
        HeaderBidding() {
            super("hb", "1.0", "2.0");
        }
    }

    static class KeyConfig extends NetworkConfig {
        KeyConfig(Map<String, Object> map) {
            super(map);
        }

        @Override
        public String getNetworkKey() {
            return "k";
        }
    }

    // A network's init result reaches the init tracker and the pending set.
    @Test
    public void headerBiddingInitFinishesTheEventAndLeavesThePendingSet() {
        EventTracker tracker = new EventTracker();
        m2_2 owner = new m2_2("hb", tracker);
        // After success, exactly one finished event is expected, of type
        // HeaderBiddingNetworkInitialize, and the owner must be gone from the pending set m2_2.j.
        new l2_2(owner).onSuccess(new HeaderBidding());
        assertEquals(1, tracker.finished.size());
        assertEquals(TrackEventType.HeaderBiddingNetworkInitialize, tracker.finished.get(0)[0]);
        assertFalse(m2_2.j.contains(owner));
    }

    @Test
    public void otherAdaptersClearTheEventAndFailuresGoToTheOwner() {
        EventTracker tracker = new EventTracker();
        m2_2 owner = new m2_2("plain", tracker);
        // Finishing an event first makes the list non-empty, so the empty list at the end shows
        // that a plain adapter's success clears finished events rather than adding one.
        tracker.eventFinish(TrackEventType.HeaderBiddingNetworkInitialize, null, null, null);
        new l2_2(owner).onSuccess(new NetworkAdapter("plain", "1", "2"));
        assertTrue(tracker.finished.isEmpty());
        assertFalse(m2_2.j.contains(owner));

        m2_2 failing = new m2_2("bad", tracker);
        // On failure, the message reaches the owner's error field and the owner still leaves the
        // pending set.
        new l2_2(failing).onFail(new NetworkAdapter("bad", "1", "2"), "timeout");
        assertEquals("timeout", failing.error);
        assertFalse(m2_2.j.contains(failing));
    }

    @Test
    public void missingDescriptorAssetGivesNoDescriptor() {
        Application app = RuntimeEnvironment.getApplication();
        // A missing asset and an empty name both give null rather than an exception, and nothing
        // is cached.
        assertNull(h2_2.a(app.getAssets(), "absent.bmnetwork"));
        assertNull(h2_2.a(app.getAssets(), ""));
        assertFalse(h2_2.a_4.containsKey("absent"));
    }
}
