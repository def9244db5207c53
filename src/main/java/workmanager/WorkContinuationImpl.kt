package workmanager

import androidx.work.d0_2
import app.dispatch2.WorkChain
import java.util.ArrayList
import java.util.HashSet

/**
 * An implementation of [WorkChain] that keeps the ids of its work requests.
 */
class WorkContinuationImpl(
    workManagerImpl: workmanager.PlayerHolder,
    work: List<out d0_2>
) : WorkChain() {
    val workManagerImpl: workmanager.PlayerHolder
    val work: List<out d0_2>

    val ids: ArrayList<String>
    val allIds: ArrayList<String>
    var workOperation: app.media.DispatchTask? = null

    get() {
        return field
    }

    set(value) { field = value }

    var isEnqueued: Boolean = false

    init {
        this.workManagerImpl = workManagerImpl
        this.work = work
        // ids and allIds start with the same entries, one per work request in list order; ids is
        // presized to work.size.
        ids = ArrayList(work.size)
        allIds = ArrayList()
        for (i in work.indices) {
            val id: String = work.get(i).a.toString()
            ids.add(id)
            allIds.add(id)
        }
    }

    companion object {
        @JvmField
        val TAG: String

        init {
            val s: String = androidx.work.t_2.f("WorkContinuationImpl")
            this.TAG = s
        }

        // Returns an empty set; no ids are collected for the given continuation.
        @JvmStatic
        fun createIdSet(workContinuationImpl: WorkContinuationImpl): HashSet<String> {
            val ids: HashSet<String> = HashSet<String>()
            return ids
        }

        // Adds the continuation's ids to prerequisiteIds; they are removed again only when
        // none of the prerequisites is found in the continuation's id set.
        @JvmStatic
        fun hasCycles(
            workContinuation: WorkContinuationImpl,
            prerequisiteIds: java.util.HashSet<String>
        ): Boolean {
            // The caller's set is changed in place and keeps these ids whenever true is returned.
            prerequisiteIds.addAll(workContinuation.ids)
            val workContinuationIdSet: java.util.HashSet<String> = createIdSet(workContinuation)
            val iterator: MutableIterator<String> = prerequisiteIds.iterator()
            while (iterator.hasNext()) {
                val prerequisiteId: String = iterator.next()
                if (workContinuationIdSet.contains(prerequisiteId)) {
                    return true
                }
            }
            prerequisiteIds.removeAll(workContinuation.ids)
            return false
        }
    }
}
