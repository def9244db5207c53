/*
 * A function object that makes a new `EventTimeCorrector` on each call, with `FACTORY` as a shared
 * instance.
 */
package app.analytics

internal class CorrectorFactory : () -> EventTimeCorrector {
    override fun invoke(): EventTimeCorrector = EventTimeCorrector()

    companion object {
        @JvmField
        val FACTORY = CorrectorFactory()
    }
}
