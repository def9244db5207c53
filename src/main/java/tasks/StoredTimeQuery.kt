package tasks

import app.store.LoadLatestGapTimeJob
import app.store.LoadLatestNetTimeJob
import core.Registry
import kotlinx.coroutines.CoroutineScope

/**
 * Reads a stored sync time of the analytics client: kinds 1 and 3 the elapsed time at the last
 * sync (latest_gap_time), kinds 2 and 4 the server time (latest_net_time); null when none is
 * stored or the text is not a number.
 */
class StoredTimeQuery(private val kind: Int) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? {
        val client = Registry.store()
        val text = if (kind == 1 || kind == 3) LoadLatestGapTimeJob(client).run() else LoadLatestNetTimeJob(client).run()
        return text?.toLongOrNull()
    }
}
