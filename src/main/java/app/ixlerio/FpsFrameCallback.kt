/*
 * Choreographer callback that counts frames into DeviceStats. Once at least one second of frame
 * time has passed since frameWindowStart, it stores the average rate in fps, resets the count and
 * clears frameLoopRunning. While the flag stays true it reposts itself; otherwise it calls k_2.l()
 * and stops.
 */
package app.ixlerio

import android.view.Choreographer

class FpsFrameCallback: Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        val running = synchronized(DeviceStats::class.java) {
            synchronized(DeviceStats::class.java) {
                DeviceStats.frameCount++
                val now = frameTimeNanos
                val delta = now - DeviceStats.frameWindowStart
                if (delta >= 1_000_000_000L) {
                    val seconds = delta / 1_000_000_000.0
                    // For example, 72 frames over a delta of 1.2e9 ns gives 72 / 1.2 = 60 fps. The
                    // result is floored at 1.
                    DeviceStats.fps = maxOf(1, (DeviceStats.frameCount / seconds).toInt())
                    DeviceStats.frameCount = 0

                    DeviceStats.frameLoopRunning = false
                }
            }
            DeviceStats.frameLoopRunning
        }

        if (running == true) {
            // still running: schedule next frame
            Choreographer.getInstance().postFrameCallback(this)
        } else {
            val targetFps = DeviceStats.fps
            kotlin.jvm.internal.k_2.l()
        }
    }
}
