// Stand-in for BidMachine analytics' service host (the SDK is not served): hands out one line cache.
package io.bidmachine.analytics.internal.service

import io.bidmachine.analytics.internal.logcat.LineCache

open class ServiceHost {
    private val dependencies = Dependencies()

    open fun dependencies(): Dependencies = dependencies

    class Dependencies {
        private val cache by lazy { LineCache() }

        fun lineCache(): LineCache = cache
    }
}
