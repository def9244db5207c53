package callbacks

import core.VisibilitySource

/** A callback whose host tracks the ad's visibility. */
interface VisibilityHolder {
    val host: Host

    interface Host {
        fun setVisibilitySource(source: VisibilitySource)
    }
}
