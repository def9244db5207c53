/*
 * Per-process session record created once through lazyInstance. Construction draws a random
 * 16-digit hex session id. When k_2.i(context) equals the package name, it also launches
 * SaveLatestNetTimeJob and SaveLatestGapTimeJob on AppScope. The start and end times are volatile
 * fields, and their getters read them under the read lock.
 */
package app.ixlerio

import app.core.SdkHelper
import app.store.SaveLatestGapTimeJob
import app.store.SaveLatestNetTimeJob
import scope.AppScope
import tasks.TaskRunner
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

class SessionHolder
{
    companion object {
        /**
         * SYNCHRONIZED mode runs SessionFactory at most once, even if several threads read
         * lazyInstance first.
         */
        val lazyInstance: Lazy<SessionHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SessionFactory)
    }

    @JvmField
    val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    @Volatile
    @JvmField
    var startTime = 0L
    @Volatile
    @JvmField
    var endTime = 0L
    @JvmField
    var lastUpdate = 0L
    @JvmField
    var syncTime = 0L
    @JvmField
    var checkTime = 0L
    private val started: AtomicBoolean = AtomicBoolean(false)

    val sessionId: String

    init {

        val builder = StringBuilder()
        // The range 0..15 is inclusive, so the id has 16 hex digits, each 0 to f, for 64 random
        // bits in total.
        for (i in 0..15) {
            builder.append(Integer.toHexString(Random().nextInt(16)))
        }
        sessionId = builder.toString()

        var context = SdkHelper.getCoreInstance().getContext()

        val process = kotlin.jvm.internal.k_2.i(context);
        if(context.packageName == process)
        {
            val instance = SdkHelper.getSdkInstance()
            TaskRunner.launch(AppScope.get(), SaveLatestNetTimeJob(instance, 0L))
            val gapInstance = SdkHelper.getSdkInstance()
            TaskRunner.launch(AppScope.get(), SaveLatestGapTimeJob(gapInstance, 0L))
        }

    }

    public fun getStartTime() : Long
    {
        // The read lock lets many readers proceed together while excluding any holder of the write
        // lock.
        lock.readLock().lock()
        var time = startTime
        lock.readLock().unlock()
        return time;
    }

    public fun getEndTime() : Long
    {
        lock.readLock().lock()
        var time = endTime
        lock.readLock().unlock()
        return time
    }



}
