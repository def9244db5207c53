package app.task3

import drm.DrmEventDispatcher
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A media source made of child sources. A child's windows, periods and media times are mapped to
 * the composite's; by default windows and times map to themselves.
 */
abstract class CompositeSource {
    @JvmField
    val eventDispatcher = MediaEventDispatcher(CopyOnWriteArrayList(), 0, null)

    @JvmField
    val drmDispatcher = DrmEventDispatcher(CopyOnWriteArrayList(), 0, null)

    /** The composite's period for a child's period, or null when the child period is not exposed. */
    abstract fun getParentPeriodId(childId: Any?, periodId: PeriodId): PeriodId?

    open fun getParentWindowIndex(childId: Any?, windowIndex: Int): Int = windowIndex

    open fun getParentMediaTime(childId: Any?, mediaTimeMs: Long): Long = mediaTimeMs
}
