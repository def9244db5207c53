/*
 * Observer that writes each received event's name to the owning state's logger.
 */
package ads.state

import logs.LogWriter
import util.BitUtils

internal class AdStateLogger(private val state: AdState) : AdEventObserver {
    override fun onEvent(
        source: AdState,
        event: Int
    ) {
        LogWriter.write(state.logger, "Event: ${BitUtils.eventName(event)}", false)
    }
}
