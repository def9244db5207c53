package mediation

import ads.load.LoadMode
import errors.AdError
import unified.AdCallback
import unified.MediationParams

/** Reads a network ad's creative (adm), whether it is MRAID, and how it loads. */
class MediationParamsParser(params: MediationParams) {
    @JvmField
    val adm: String? = params.getString("adm")

    @JvmField
    val mraid: Boolean = params.getBoolean("mraid", false)

    @JvmField
    val loadMode: LoadMode = params.getString("load_mode")?.let { LoadMode.valueOf(it) } ?: LoadMode.FullLoad

    /** A missing creative is reported to [callback] and fails the check. */
    fun validate(callback: AdCallback): Boolean {
        if (adm.isNullOrEmpty()) {
            callback.onAdLoadFailed(AdError.create("adm is missing"))
            return false
        }
        return true
    }
}
