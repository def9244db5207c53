package streaming

/** Told of a streaming session's setup; its owner holds the client listener. */
class SessionCallback(@JvmField val owner: Owner) {
    class Owner(@JvmField val listener: Any?)
}
