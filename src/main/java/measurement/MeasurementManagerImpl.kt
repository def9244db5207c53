/*
 * Implements the measurement contract by passing each client call as a block to j1_2.b0, together
 * with a scope that ServiceLocator.create builds from the default dispatcher. Converters.asFuture
 * then wraps the outcome as a ResultFuture. getMeasurementApiStatus, registerSource and
 * registerTrigger all follow this same pattern.
 */
package measurement

import ads.callback.ResultFuture
import adservices.AdServicesMeasurementClient
import adservices.DeletionParams
import adservices.WebSourceParams
import adservices.WebTriggerParams
import android.net.Uri
import android.view.InputEvent
import app.util.MiscUtils
import convert.Converters
import dispatch.DispatcherRegistry
import io.bidmachine.j1_2
import scope.ServiceLocator

class MeasurementManagerImpl(mMeasurementManager: AdServicesMeasurementClient) : MeasurementManager() {
    val client: MiscUtils = mMeasurementManager

    override fun getMeasurementApiStatus(): ResultFuture {
        return Converters.asFuture(j1_2.b0(ServiceLocator.create(DispatcherRegistry.defaultDispatcher), null, null, {
            client.awaitResult()
        }, 3))
    }

    /**
     * attributionSource and the optional inputEvent go straight to the client's handleClick, so a
     * null inputEvent is passed on as null.
     */
    override fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ResultFuture {
        return Converters.asFuture(j1_2.b0(ServiceLocator.create(DispatcherRegistry.defaultDispatcher), null, null, {
            client.handleClick(attributionSource, inputEvent)
        }, 3))
    }

    /**
     * The trigger Uri is passed unchanged to the client's resolveClickUrl.
     */
    override fun registerTrigger(trigger: Uri): ResultFuture {
        return Converters.asFuture(j1_2.b0(ServiceLocator.create(DispatcherRegistry.defaultDispatcher), null, null, {
            client.resolveClickUrl(trigger)
        }, 3))
    }

    fun registerWebSource(request: WebSourceParams): ResultFuture {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerParams): ResultFuture {
        throw NullPointerException()
    }

    fun deleteRegistrations(deletionRequest: DeletionParams): ResultFuture {
        throw NullPointerException()
    }

}
