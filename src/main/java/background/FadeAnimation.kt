package background

import android.animation.TimeInterpolator

/** How a new background fades in: duration in ms and the interpolator. */
class FadeAnimation(@JvmField val duration: Long, @JvmField val interpolator: TimeInterpolator? = null)
