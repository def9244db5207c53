package analytics

import collect.ImmutableList
import media.PeriodId
import player.Playable
import player.Timeline
import player.Window
import playback.TrackSelectionHelper

/**
 * The player's period queue as the analytics collector sees it, over TrackSelectionHelper: the
 * playing period here is the helper's reading period (first in queue), the reading period its last
 * period, the current player period its playing period, and the period its timeline window.
 */
class QueueTracker(@JvmField val helper: TrackSelectionHelper) {
    var queue: ImmutableList
        get() = helper.queue
        set(value) {
            helper.queue = value
        }

    var playingPeriod: PeriodId?
        get() = helper.readingPeriod
        set(value) {
            helper.readingPeriod = value
        }

    var readingPeriod: PeriodId?
        get() = helper.lastPeriod
        set(value) {
            helper.lastPeriod = value
        }

    var currentPlayerPeriod: PeriodId?
        get() = helper.playingPeriod
        set(value) {
            helper.playingPeriod = value
        }

    val period: Window
        get() = helper.timeline

    fun updateTimelines(timeline: Timeline) {
        helper.collectPeriods(timeline)
    }

    companion object {
        @JvmStatic
        fun findCurrentPeriod(player: Playable, queue: ImmutableList, playingPeriod: PeriodId?, period: Window): PeriodId? =
            TrackSelectionHelper.findPeriod(player, queue, playingPeriod, period)
    }
}
