package ads.state

/** Receives the events an [AdState] raises (see the AdState companion for the ids). */
interface AdEventObserver {
    fun onEvent(source: AdState, event: Int)
}
