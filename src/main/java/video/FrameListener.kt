package video

/** Told when a video frame is due. */
interface FrameListener {
    fun onFrame()
}
