/*
 * Abstract contract for measurement attribution calls, each returning a ResultFuture, plus a
 * factory that builds the implementation over the ad-services client.
 */
package measurement

import ads.callback.ResultFuture
import adservices.AdServicesMeasurementClient
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.InputEvent
import sdkutil.SdkUtils

abstract class MeasurementManager {
    abstract fun getMeasurementApiStatus(): ResultFuture

    abstract fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ): ResultFuture

    abstract fun registerTrigger(trigger: Uri): ResultFuture

    companion object {
        @JvmStatic
        fun create(context: Context): MeasurementManagerImpl? {
            Log.d(
                "MeasurementManager",
                "AdServicesInfo.version=" + SdkUtils.adServicesVersion()
            )
            // The client is built only when the reported ad-services version is 5 or higher; below
            // that, create returns null, so callers must handle a missing manager.
            val controller: AdServicesMeasurementClient? = if (SdkUtils.adServicesVersion() >= 5) {
                AdServicesMeasurementClient(context)
            } else {
                null
            }
            val `manager`: MeasurementManagerImpl? = controller?.let { MeasurementManagerImpl(it) }
            return `manager`
        }
    }
}
