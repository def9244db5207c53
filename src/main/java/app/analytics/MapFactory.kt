/*
 * Creates a `TimerManager` whose `timers` map starts as an empty `HashMap`, with `FACTORY` as a
 * shared instance.
 */
package app.analytics

class MapFactory : () -> TimerManager {
    override fun invoke(): TimerManager {
        val result = TimerManager()
        result.timers = HashMap<String, Long>()
        return result
    }

    companion object {
        @JvmField
        val FACTORY = MapFactory()
    }
}
