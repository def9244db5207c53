package messages

import media.cache.PolicyValue

/** Log text for a cleanup that found no policy for the current value. */
class CleanupPolicyMissing(private val item: PolicyValue?, private val kind: Int) : () -> String {
    override fun invoke() = "Cleanup is skipped, no eviction policy for value ${item?.value}"
}
