package io.bidmachine

import android.view.View
import callbacks.VisibilityHolder
import core.VisibilitySource
import errors.AdError
import unified.AdCallback

/** The SDK's unified-ad load callback: keeps the loaded view or the error, and the visibility source. */
open class b3_2 : AdCallback, VisibilityHolder, VisibilityHolder.Host {
    @JvmField
    var view: View? = null

    @JvmField
    var error: AdError? = null

    @JvmField
    var visibilitySource: VisibilitySource? = null

    override val host: VisibilityHolder.Host
        get() = this

    override fun setVisibilitySource(source: VisibilitySource) {
        visibilitySource = source
    }

    /** The ad loaded with [view]. */
    open fun e(view: View) {
        this.view = view
    }

    override fun onAdLoadFailed(error: AdError) {
        this.error = error
    }
}
