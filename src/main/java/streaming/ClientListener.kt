package streaming

/** The streaming client's listener: the session id and the media period being prepared. */
class ClientListener(@JvmField val mediaPeriod: MediaPeriod) {
    @JvmField
    var sessionId: String? = null

    /** Transports by track id. */
    class Tracker {
        @JvmField
        val transports: MutableMap<String?, String> = HashMap()
    }

    class Client(@JvmField val tracker: Tracker)

    /** A streamed media period: it is prepared once its tracks are set up. */
    class MediaPeriod(@JvmField val client: Client) {
        @JvmField
        var hasTransport: Boolean = false

        @JvmField
        var prepared: Boolean = false

        fun continuePreparing() {
            prepared = true
        }
    }
}
