/*
 * Groups the sampling owner, the dispatcher provider and an Android Handler into one value.
 */
package app.color

import android.os.Handler
import ui.icons.DispatcherProvider

class ExtractorDependencies(
    val owner: SamplingOwner,
    val coroutineDispatchers: DispatcherProvider,
    val handler: Handler
)
