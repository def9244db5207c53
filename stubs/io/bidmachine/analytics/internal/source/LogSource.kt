// Stand-in for BidMachine analytics' log source base (the SDK is not served): keeps the config it
// is given and whether it runs.
package io.bidmachine.analytics.internal.source

import android.content.Context
import io.bidmachine.analytics.ReaderConfig

abstract class LogSource {
    abstract val tag: String
    var config: Config? = null
    var started = false

    class Config(val rules: List<ReaderConfig.Rule>)

    abstract fun onCreate(context: Context)

    open fun configure(config: Config) {
        this.config = config
    }

    abstract suspend fun readRule(rule: ReaderConfig.Rule): String

    open fun onStart(context: Context) {
        started = true
    }

    open fun onStop(context: Context) {
        started = false
    }
}
