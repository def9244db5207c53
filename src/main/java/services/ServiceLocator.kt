package services

import kotlinx.coroutines.cancel
import scopes.WorkScope
import java.util.concurrent.CancellationException

object ServiceLocator {
    @JvmStatic
    fun cancel(scope: WorkScope, cause: CancellationException?) {
        scope.cancel(cause)
    }
}
