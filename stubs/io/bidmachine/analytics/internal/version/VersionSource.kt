// Stand-in for BidMachine analytics' installer version (the SDK is not served): a dotted version
// compared part by part as numbers.
package io.bidmachine.analytics.internal.version

class VersionSource(val version: String) {
    private val parts = version.split('.').map { it.toIntOrNull() ?: 0 }

    fun compare(other: VersionSource): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val diff = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}
