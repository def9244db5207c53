package app.analytics

/**
 * Builds the install-referrer handler that InstallReferrerHandler.lazyTracker holds.
 */
class ReferrerHandlerFactory : () -> InstallReferrerHandler {
    override fun invoke(): InstallReferrerHandler = InstallReferrerHandler()

    companion object {
        @JvmField
        val FACTORY = ReferrerHandlerFactory()
    }
}
