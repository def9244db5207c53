package messages

import io.bidmachine.NetworkAdUnit

/** Log text for a network ad unit that has no reserved ad (kind 4). */
class MissingAdTask(private val unit: NetworkAdUnit, private val kind: Int) : () -> String {
    override fun invoke(): String = "Can't find reserved ad (networkAdUnitId - ${unit.id})"
}
