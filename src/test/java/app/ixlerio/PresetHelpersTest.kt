/*
 * Checks that preset flags start enabled, that a property bag drops disabled keys and a key last
 * given null, and the SHA-1 hex of abc.
 */
package app.ixlerio

import ai.cyrelio.analytics.utils.PresetEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PresetHelpersTest {
    @Test
    fun presetFlagsStartOnAndBagSkipsDisabledOrNullValues() {
        assertTrue(presetEventFlagsProvider()[PresetEvent.Install]!!)
        // The disabled set is shared static state, so the finally block takes the key out again.
        PlayerHolder.disabledKeys.add("#os")
        try {
            val bag = PropertyBag()
            bag.put("#os", "Android")
            bag.put("#lang", "en")
            bag.put("#zone", 8)
            bag.put("#zone", null)
            assertEquals(mapOf("#lang" to "en"), bag.properties)
        } finally {
            PlayerHolder.disabledKeys.remove("#os")
        }
    }

    @Test
    fun sha1HexIsFortyLowercaseDigits() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Sha1Util.sha1Hex("abc"))
    }
}
