package listeners

/** A listener call: kind 3 is for the audio sink, others for the video sink, given as target. */
class ListenerTask(@JvmField val kind: Int, @JvmField val target: Any?)
