/*
 * Connects logcat capture to LogSource under the tag "alog". It hands the config's rules to a
 * lazily built RuleManager that works over the host's shared LineCache. Its readers start and stop
 * with the source, and rule reads are answered from the RuleManager.
 */
package io.bidmachine.analytics.internal.logcat

import android.content.Context
import io.bidmachine.analytics.ReaderConfig
import io.bidmachine.analytics.internal.service.ServiceHost
import io.bidmachine.analytics.internal.source.LogSource

class LogcatSource(
    private val source: ServiceHost,
    private val factory: (LineCache) -> RuleManager = { RuleManager(it) }
) : LogSource() {

    override val tag: String = "alog"

    // The host's dependencies are first asked for the cache when configure, readRule, onStart or
    // onStop runs.
    private val ruleManager by lazy {
        factory.invoke(lineCache())
    }

    private fun lineCache(): LineCache = source.dependencies().lineCache()

    override fun onCreate(context: Context) {
    }

    override fun configure(config: LogSource.Config) {
        super.configure(config)
        ruleManager.loadRules(config)
    }

    override suspend fun readRule(rule: ReaderConfig.Rule): String {
        return ruleManager.readRule(rule)
    }

    override fun onStop(context: Context) {
        super.onStop(context)
        ruleManager.stopAll()
    }

    // Readers start before super.onStart runs, while onStop stops them only after super.onStop.
    override fun onStart(context: Context) {
        ruleManager.startAll()
        super.onStart(context)
    }

}
