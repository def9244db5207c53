package coroutines

import delivery.Deliverable
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the current receiver of delivered values. */
class Repository {
    @JvmField
    val valueFlow = MutableStateFlow<Deliverable?>(null)
}
