/*
 * Builds a mutable map that sets every PresetEvent value to true.
 */
package app.ixlerio

import ai.cyrelio.analytics.utils.PresetEvent

fun presetEventFlagsProvider(): Map<PresetEvent, Boolean> {
    val flags = PresetEvent.values().associateWith { true }
    return flags.toMutableMap()
}
