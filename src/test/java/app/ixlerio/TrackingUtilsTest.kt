/*
 * Reads the preset property maps that PlayerHolder keeps for the application after TrackingUtils
 * fills them. Device data goes into common and active, and identity comes from the SDK client's
 * store. The checks also fix the limits of the event-name and property validators.
 */
package app.ixlerio

import android.os.Build
import app.core.SdkHelper
import com.norbenor.jni.GSDJniService
import com.ralletec.GSDAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackingUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun deviceInfoFillsPresetProperties() {
        TrackingUtils.collectDeviceInfo(app)
        val common = PlayerHolder.getInstance(app).common.properties
        assertEquals("Android", common["#os"])
        assertEquals(Build.VERSION.SDK_INT, common["#os_version_code"])
        assertEquals("3.2.0", common["#sdk_version_name"])
        // Only the presence of the network type is checked, since its value depends on the
        // environment.
        assertTrue(common.containsKey("#network_type"))
        assertEquals(app.packageName, PlayerHolder.getInstance(app).active.properties["#active_bundle_id"])
    }

    /** The client's store and app id are the ones the launcher and Unity's start set up (MiscUtils.initialize). */
    @Test
    fun sessionIdentityComesFromTheStore() {
        Robolectric.buildActivity(GSDAppActivity::class.java).setup()
        GSDJniService.customMethod("ProcedureInitSDK", "")
        val client = SdkHelper.getSdkInstance()
        // identity is fetched before registering, so the assertions show registerSession writes
        // into this same map.
        val identity = PlayerHolder.getInstance(app).identity.properties
        runBlocking(Dispatchers.IO) {
            client.saveValue("account_id", "acc")
            client.saveValue("dt_id", "d1")
            TrackingUtils.registerSession(app, client)
        }
        assertEquals("acc", identity["#acid"])
        assertEquals("d1", identity["#dt_id"])
        assertEquals("test_cyrelio_app_id", identity["#app_id"])
        // With no client, registerSession removes the account id.
        runBlocking(Dispatchers.IO) { TrackingUtils.registerSession(app, null) }
        assertNull(identity["#acid"])
    }

    @Test
    fun namesAndPropertiesAreValidated() {
        // A name may not start with # or a digit but may contain # later, and 51 characters is too
        // long.
        assertTrue(TrackingUtils.isValidEventName("level_up#2"))
        assertFalse(TrackingUtils.isValidEventName("#level"))
        assertFalse(TrackingUtils.isValidEventName("9lives"))
        assertFalse(TrackingUtils.isValidEventName("a".repeat(51)))
        // A long of 9999999999999 and JSON null pass, while 1e13 as a double, a key starting with
        // $, and an arbitrary object fail.
        assertTrue(TrackingUtils.isValidProperties(JSONObject().put("n", 9999999999999L).put("s", JSONObject.NULL)))
        assertFalse(TrackingUtils.isValidProperties(JSONObject().put("n", 1e13)))
        assertFalse(TrackingUtils.isValidProperties(JSONObject().put("\$n", 1)))
        assertFalse(TrackingUtils.isValidProperties(JSONObject().put("o", Any())))
    }
}
