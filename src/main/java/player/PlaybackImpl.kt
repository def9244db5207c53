package player

/** A player implementation. */
abstract class PlaybackImpl : Player {
    fun currentTimeline(): Timeline = currentTimeline
}
