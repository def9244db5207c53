package ads

import adform.AdForm
import common.Logger
import java.util.concurrent.ConcurrentHashMap

/** An ad element: its log channel and the forms it is still loading. */
open class AdsElement(tag: String) {
    val logger: Logger = Logger("AdsElement ($tag)", 19)

    val loadingForms: MutableSet<AdForm> = ConcurrentHashMap.newKeySet()
}
