/*
 * Runs one eviction pass over the cache directory. It picks a policy, scores each idle cached file
 * by age, usage and size, and deletes those under the policy threshold. Deleted files are counted
 * in a shared counter that the final log message reads.
 */
package media.cache

import kotlin.jvm.internal.Ref
import messages.CleanupPolicyMissing
import storage.deleteRecursively

internal class EvictionCoroutine(
    private val policyHolder: PolicyHolder,
    private val manager: CacheManager,
) {
    suspend fun run() {
        if (policyHolder.policies.policies.isEmpty()) {
            manager.logger.log("MediaFileCacheManager", CleanupReason.skippedEmptyPolicy)
            return
        }

        // Policy ranges are half-open, so a value of 10 matches a rule with lower 10 and upper 20
        // but not one with upper 10. Without a current value, the rule with the largest lower
        // bound is used.
        val item = manager.monitors.policyMonitor.current()
        val policy =
            if (item != null) {
                policyHolder.policies.policies.find { rule ->
                    item.value >= rule.lower && item.value < rule.upper
                }
            } else {
                policyHolder.policies.policies.maxByOrNull { rule -> rule.lower }
            }

        if (policy == null) {
            manager.logger.log("MediaFileCacheManager", CleanupPolicyMissing(item, 9))
            return
        }

        val result = Ref.IntRef()

        manager.cacheDir
            .listFiles(CacheFileFilter(manager))
            ?.forEach {
                // Files that are currently in use are never evicted.
                if (synchronized(manager.lock) { manager.activeFiles[it.path] != null }) {
                    return@forEach
                }
                // Files without a store entry are neither scored nor deleted.
                val identity = manager.fileStore.entryFor(it)
                if (identity != null) {
                    val age = System.currentTimeMillis() - identity.date.time

                    val timeScore = policy.ageCurve.weight(age)

                    // Usage relative to maxSize is clamped to 0..1 and then scaled, so usage 50
                    // against maxSize 200 gives 0.25 times maxWeight. A maxSize of 0 yields 0.
                    val frequencyScore =
                        policy.sizeScale.maxSize.takeIf { it != 0L }
                            ?.run { (identity.usage / this).coerceIn(0.0, 1.0) }
                            ?.times(policy.sizeScale.maxWeight)
                            ?: 0.0
                    val mediaType =
                        identity.mimeType?.let { mime ->
                            mime.indexOf('/').takeIf { index -> index != -1 }?.let { slash -> mime.substring(0, slash) }
                        }
                    // Any type other than video, including a missing type, uses the image weights.
                    val fileScore =
                        when (mediaType) {
                            "video" -> policy.videoWeight.weight(identity.size)
                            else -> policy.imageWeight.weight(identity.size)
                        }

                    val score = timeScore + frequencyScore + fileScore
                    // Lower scores mean eviction: only files scoring strictly below the threshold
                    // are removed from the store and the disk.
                    if (score < policy.threshold) {
                        result.element++
                        manager.fileStore.removeEntry(it)
                        it.deleteRecursively()
                        manager.logger.log("MediaFileCacheManager", CacheFileLog(it, 0))
                    }
                }
            }

        manager.logger.log("MediaFileCacheManager", CleanupResultLog(result, 0))
    }
}
