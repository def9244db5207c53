package video

/** Schedules video frames for a listener. */
class FrameScheduler(@JvmField val listener: FrameListener)
