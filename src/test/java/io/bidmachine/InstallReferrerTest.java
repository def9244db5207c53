/*
 * Tests g2_2, the install-referrer setup callback, with FakeClient overriding
 * InstallReferrerClient. On result code 0 the callback reads the referrer, and a non-empty one is
 * kept on InstallInfoProvider and saved in preferences; on code 1 nothing is read. The tests show
 * the connection ended in each case, though the end may come on another thread, so each test waits
 * on the client's latch before checking. The reads counter shows whether the referrer was fetched
 * at all.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.ads.data.SharedStateHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferencesUtils;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    /**
     * The client reports ready, ignores startConnection, counts referrer reads and signals
     * endConnection through a latch.
     */
    static class FakeClient extends InstallReferrerClient {
        final CountDownLatch ended = new CountDownLatch(1);
        final Bundle referrer;
        int reads;

        FakeClient(Bundle referrer) {
            this.referrer = referrer;
        }

        @Override public boolean isReady() { return true; }
        @Override public void startConnection(InstallReferrerStateListener listener) { }
        /**
         * Counting down lets the test wait, with a timeout, for an end call that may come from
         * another thread.
         */
        @Override public void endConnection() { ended.countDown(); }
        @Override public ReferrerDetails getInstallReferrer() {
            reads++;
            return new ReferrerDetails(referrer);
        }
    }

    private static Bundle referrer(String text) {
        Bundle bundle = new Bundle();
        // Null text leaves the key absent, which gives an empty referrer.
        if (text != null) {
            bundle.putString("install_referrer", text);
        }
        return bundle;
    }

    // A finished referrer connection stores the install info and ends the connection.
    @Test
    public void referrerIsKeptSavedAndConnectionEnded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeClient client = new FakeClient(referrer("utm_source=x"));
        InstallInfoProvider provider = new InstallInfoProvider();
        // Code 0 is InstallReferrerResponse.OK, so the referrer is read.
        new g2_2(new SharedStateHolder(app, client, provider)).onInstallReferrerSetupFinished(0);

        assertTrue(client.ended.await(5, TimeUnit.SECONDS));
        assertEquals("utm_source=x", provider.installInfo.installReferrer);
        SharedPreferences prefs = PreferencesUtils.getPreferences(app);
        // The same text is saved under the "install_referrer" key.
        assertEquals("utm_source=x", prefs.getString("install_referrer", null));
    }

    @Test
    public void failedSetupOrEmptyReferrerOnlyEndsTheConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeClient failed = new FakeClient(referrer("utm_source=y"));
        InstallInfoProvider provider = new InstallInfoProvider();
        // Code 1 is SERVICE_UNAVAILABLE: the connection ends with no read and nothing stored.
        new g2_2(new SharedStateHolder(app, failed, provider)).onInstallReferrerSetupFinished(1);
        assertTrue(failed.ended.await(5, TimeUnit.SECONDS));
        assertEquals(0, failed.reads);
        assertNull(provider.installInfo);

        FakeClient empty = new FakeClient(referrer(null));
        new g2_2(new SharedStateHolder(app, empty, provider)).onInstallReferrerSetupFinished(0);
        assertTrue(empty.ended.await(5, TimeUnit.SECONDS));
        // The empty referrer is read once but not kept, so installInfo stays null.
        assertEquals(1, empty.reads);
        assertNull(provider.installInfo);
    }
}
