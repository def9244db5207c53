package streaming

/** A streaming server's answer to a track setup: the negotiated transport and the track id. */
class SetupResponse(private val transportValue: String?, private val trackIdValue: String?) {
    fun transport(): String? = transportValue

    fun trackId(): String? = trackIdValue
}
