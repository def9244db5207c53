/*
 * Base set of callbacks an owner receives for ad form lifecycle events and MRAID commands. The
 * load callbacks log and remove the form from the owner's loadingForms. The show, show-failure and
 * expiry callbacks only log. MRAID command text is parsed and, when valid, forwarded to the
 * owner's listener.
 */
package ads.element

import adform.AdForm
import adinfo.AdInfo
import ads.AdsElement
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e_2
import convert.Converters
import expirable.ExpirableAdForm
import logmsg.LogMessage
import model.AdError
import mraid.MraidLogger
import mraid.MraidView
import sdkutil.SdkUtils

abstract class AdFormCallbacks(val owner: Any) {
    abstract fun onMessage(text: String)
    abstract fun onClose()
    abstract fun onOpenUrl(url: String)

    /**
     * Defaults to accepting every ad; subclasses can override this to filter ads.
     */
    open fun isAllowed(ad: AdInfo): Boolean {
        return true
    }

    open fun onAdFormLoaded(adForm: AdForm) {
        // Here and in the other lifecycle callbacks, owner must be an AdsElement, or the cast
        // throws ClassCastException.
        val o = owner as AdsElement

        SdkUtils.log(
            o.logger,
            "AdsElement ($adForm) - onAdFormLoaded",
            false
        )
        // Removing the form ends its pending-load tracking whether loading succeeded or, as below,
        // failed.
        o.loadingForms.remove(adForm)
    }

    open fun onAdFormFailToLoad(adForm: AdForm, reason: AdError) {
        val o = owner as AdsElement

        SdkUtils.log(
            o.logger,
            "AdsElement ($adForm) - onAdFormFailToLoad - $reason",
            true
        )
        o.loadingForms.remove(adForm)
    }

    open fun onAdFormShown(adForm: AdForm) {
        val o = owner as AdsElement

        SdkUtils.log(
            o.logger,
            "AdsElement ($adForm) - onAdFormShown",
            false
        )
    }

    fun onAdFormFailToShow(adForm: AdForm, reason: AdError) {
        val o = owner as AdsElement
        SdkUtils.log(
            o.logger,
            "AdsElement ($adForm) - onAdFormFailToShow - $reason",
            true
        )
    }

    open fun onAdFormExpired(adForm: ExpirableAdForm, reason: AdError) {
        val o = owner as AdsElement
        SdkUtils.log(
            o.logger,
            "AdsElement ($adForm) - onAdFormExpired - $reason",
            true
        )
    }

    fun onMraidCommand(text: String) {
        MraidLogger.debug("MraidAdView", LogMessage(text, 4))
        // In this callback owner must be an MraidView instead.
        val o = owner as MraidView
        val jsonWork = Converters.parseMraidCommand(text)
        // Text that cannot be parsed is logged as an error and never reaches the listener.
        if (jsonWork == null) {
            MraidLogger.error("MraidAdView", e_2(23))
        } else {
            o.listener.onCommand(o, jsonWork)
        }
    }
}
