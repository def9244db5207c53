package identity

/** Who the app is to the ad source: the id of the source it was installed from. */
interface AppIdentity {
    fun sourceId(): String?
}
