package app.view.transition

import config.Alignment
import config.Direction
import config.EventType

/**
 * Groups the transition enums by ordinal: event 1 = appear, 2 = disappear; animation kind 1 =
 * fade, 2 = slide; direction 1 = right, 2 = left, 3 = down, 4 = up; alignment 1-3 horizontal
 * (start, end, centre), 4-6 vertical (top, bottom, centre).
 */
object TransitionMappings {
    @JvmField
    val eventTypes: IntArray = IntArray(EventType.values().size).also {
        it[EventType.Appear.ordinal] = 1
        it[EventType.Disappear.ordinal] = 2
    }

    @JvmField
    val animationKinds: IntArray = intArrayOf(1, 2)

    @JvmField
    val directions: IntArray = IntArray(Direction.values().size).also {
        it[Direction.Right.ordinal] = 1
        it[Direction.Left.ordinal] = 2
        it[Direction.Bottom.ordinal] = 3
        it[Direction.Top.ordinal] = 4
    }

    @JvmField
    val alignments: IntArray = IntArray(Alignment.values().size) { it + 1 }
}
