/*
 * Base for sources built from child sources; subclasses map a child's period ids, window indices
 * and media times onto the parent's.
 */
package legacysource

import legacydrm.LegacyDrmEventDispatcher
import java.util.concurrent.CopyOnWriteArrayList

/** A legacy-player source made of child sources; see app.task3.CompositeSource. */
abstract class LegacyCompositeSource {
    /**
     * Starts with no listeners, window 0 and no period id; its copy-on-write list lets listeners
     * be added while events are being sent.
     */
    @JvmField
    val eventDispatcher = LegacyMediaEventDispatcher(CopyOnWriteArrayList(), 0, null)

    @JvmField
    val drmDispatcher = LegacyDrmEventDispatcher(CopyOnWriteArrayList(), 0, null)

    /**
     * Only the period mapping is abstract; window index and media time default to returning the
     * child's value unchanged.
     */
    abstract fun getParentPeriodId(childId: Any?, periodId: PlayerHolder): PlayerHolder?

    open fun getParentWindowIndex(childId: Any?, windowIndex: Int): Int = windowIndex

    open fun getParentMediaTime(childId: Any?, mediaTimeMs: Long): Long = mediaTimeMs
}
