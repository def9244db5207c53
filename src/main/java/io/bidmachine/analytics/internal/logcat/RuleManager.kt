/*
 * Gives each general rule's path its own LogcatReader, starts or stops all readers together, and
 * answers a rule read with the cached size for that path. loadRules must run first, or startAll
 * and stopAll do nothing.
 */
package io.bidmachine.analytics.internal.logcat

import io.bidmachine.analytics.ReaderConfig
import io.bidmachine.analytics.internal.logcat.LogcatReader.ReaderFactory
import io.bidmachine.analytics.internal.source.LogSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import java.io.FileNotFoundException
import java.util.concurrent.Executors

class RuleManager(
    private val cache: LineCache,
    private val factory: ReaderFactory = DefaultReaderFactory(cache)
) {

    /**
     * Stays null until loadRules runs. For duplicate paths, only the reader created last is kept.
     */
    private var rules: Map<String, LogcatReader>? = null

    fun loadRules(config: LogSource.Config) {
        rules = config.rules
            .filterIsInstance<ReaderConfig.Rule.GeneralRule>()
            .map { it.path }.associateWith {
                factory.create()
            }.toMap()
    }

    fun stopAll() {
        rules?.values?.forEach { it.stop() }
    }

    fun readRule(rule: ReaderConfig.Rule): String {
        // Any other rule type throws IllegalStateException.
        check(rule is ReaderConfig.Rule.GeneralRule)
        // If no buffer exists yet for the path, the read throws FileNotFoundException.
        return cache.peekSize(rule.path) ?: run {
            throw FileNotFoundException()
        }
    }

    fun startAll() {
        rules?.entries?.forEach { entry ->
            entry.value.start(entry.key)
        }
    }

    class DefaultReaderFactory(
        private val cache: LineCache
    ) : ReaderFactory {
        /**
         * Each reader gets its own LogcatProcess and single-thread dispatcher, so one reader's
         * blocking loop does not occupy another reader's thread.
         */
        override fun create(): LogcatReader {
            val lock = LogcatProcess()
            val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
            val scope = CoroutineScope(dispatcher)
            return LogcatReader(cache, lock, scope)
        }
    }
}
