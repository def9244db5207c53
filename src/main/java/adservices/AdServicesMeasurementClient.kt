/*
 * Turns the platform MeasurementManager's callback calls into suspend functions. Each call
 * suspends a cancellable coroutine and passes an OutcomeReceiver that resumes it with the result
 * or with the reported exception. Runnable::run is the executor, so the receivers run on whatever
 * thread the manager calls back on.
 */
package adservices

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import app.util.MiscUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The measurement client over the platform's AdServices measurement API: a click registers an
 * attribution source, a resolved click URL registers a trigger, and awaitResult gives the API status.
 */
class AdServicesMeasurementClient(context: Context) : MiscUtils() {
    private val manager: MeasurementManager = MeasurementManager.get(context)

    /**
     * Registers the URL as an attribution source; a null event makes it a view rather than a
     * click.
     */
    override suspend fun handleClick(url: Uri, event: InputEvent?): Any? = suspendCancellableCoroutine { cont ->
        manager.registerSource(url, event, Runnable::run, receiver(cont))
    }

    /**
     * Registers the URL as an attribution trigger.
     */
    override suspend fun resolveClickUrl(url: Uri): Any? = suspendCancellableCoroutine { cont ->
        manager.registerTrigger(url, Runnable::run, receiver(cont))
    }

    override suspend fun awaitResult(): Any? = suspendCancellableCoroutine { cont ->
        manager.getMeasurementApiStatus(Runnable::run, object : OutcomeReceiver<Int, Exception> {
            override fun onResult(result: Int) = cont.resume(result)

            override fun onError(error: Exception) = cont.resumeWithException(error)
        })
    }

    /**
     * Each call gets its own receiver, because a continuation may be resumed only once.
     */
    private fun receiver(cont: kotlinx.coroutines.CancellableContinuation<Any?>) =
        object : OutcomeReceiver<Any, Exception> {
            override fun onResult(result: Any) = cont.resume(result)

            override fun onError(error: Exception) = cont.resumeWithException(error)
        }
}
