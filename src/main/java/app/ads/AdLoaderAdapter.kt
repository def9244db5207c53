/*
 * Serves one AdLoader through two load paths, chosen by which constructor built it. Mode 0 finds
 * an ad already reserved in an AdStore for the NetworkAdUnit, links it to a WaterfallRequest and
 * passes the ad's built view to the callback. Mode 1 parses mediation params, optionally rewrites
 * the creative for MRAID, and posts a LoadTask to the Dispatcher. The fields ad, adObject and
 * source are shared by load, cancel, destroy and the focus and renderer callbacks, so those calls
 * find nothing to act on until load has set them.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import io.appmetrica.analytics.impl.jp_2
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration
import io.bidmachine.b3_2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import callbacks.VisibilityHolder
import controller.MraidController
import core.ErrorLogger
import core.TaskRunner
import core.VisibilitySource
import dispatch.Dispatcher
import errors.AdError
import handlers.MainThreadTask
import ads.load.LoadMode
import mediation.MediationParamsParser
import messages.MissingAdTask
import mraid.MraidAd
import mraid.MraidCloseTask
import request.RequestParams
import runnables.LoadTask
import runnables.VisibilityTask
import state.AdState
import unified.AdCallback
import unified.AdLoader
import unified.BaseCallback
import unified.BaseRequestParams
import unified.MediationParams

class AdLoaderAdapter : AdLoader {

    /**
     * Mode 0 keeps the reserved PrivacyScreen here; mode 1 keeps an MraidAd only when the creative
     * is MRAID, otherwise it stays null.
     */
    @JvmField
    var ad: Any? = null
    /**
     * Mode 0 sets this to the WaterfallRequest; mode 1 reads it as an MraidController, though load
     * does not assign it in that mode.
     */
    @JvmField
    var adObject: Any? = null
    // 0: ad reserved in an AdStore, 1: ad built from mediation params
    @JvmField
    val mode: Int
    /**
     * Mode 0 keeps the AdStore here; mode 1 keeps an AtomicBoolean that lets onRendererConfigured
     * show the controller at most once.
     */
    @JvmField
    val source: Any

    constructor(store: AdStore) : super() {
        this.mode = 0
        this.source = store
    }

    constructor() : super() {
        this.mode = 1
        this.source = AtomicBoolean()
    }

    /**
     * Only mode 0 exposes extras, taken from the reserved ad.
     */
    override fun getExtras(): Map<*, *>? {
        return when (mode) {
            0 -> (ad as PrivacyScreen?)?.extras
            else -> null
        }
    }

    override fun load(contextProvider: ContextProvider,
                      callback: BaseCallback,
                      params: BaseRequestParams?,
                      mediationParams: MediationParams,
                      networkAdUnit: NetworkAdUnit) {
        when (mode) {
            // Both branches make the same call, because performLoad does the mode split; the casts
            // throw ClassCastException if the callback or params have other types.
            0 -> performLoad(contextProvider, callback as AdCallback, params as RequestParams?, mediationParams, networkAdUnit)
            else -> performLoad(contextProvider, callback as AdCallback, params as RequestParams?, mediationParams, networkAdUnit)
        }
    }

    override fun destroy() {
        when (mode) {
            0 -> {
                adObject = null
                val internalAd = ad as PrivacyScreen?
                if (internalAd != null) {
                    // the state is kept as an int, 0 meaning it was never set
                    val state = internalAd.state
                    // The ad is marked expired only when its state was set and has ordinal 4 or
                    // more; a state of 0 gives false without calling AdState.ordinal.
                    internalAd.setExpired(state != 0 && AdState.ordinal(state) >= 4)
                    ad = null
                }
            }
            else -> {
                val mraidAd = ad as MraidAd?
                if (mraidAd != null) {
                    val listener = jp_2(this, 9)
                    // Uses the current thread's looper, falling back to the main looper when the
                    // thread has none.
                    val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
                    TaskRunner.run(MainThreadTask(mraidAd, listener, handler, 18))
                    ad = null
                } else {
                    // Without an MraidAd the controller is released directly; any Throwable is
                    // logged, not rethrown, so adObject is still cleared.
                    try {
                        (adObject as MraidController?)?.release()
                    } catch (e: Throwable) {
                        ErrorLogger.logError(e)
                    }
                    adObject = null
                }
            }
        }
    }

    override fun cancel() {
        when (mode) {
            0 -> (ad as PrivacyScreen?)?.close()
            else -> {
                val mraidAd = ad as MraidAd?
                if (mraidAd != null && mraidAd.closed.compareAndSet(false, true)) {
                    TaskRunner.run(MraidCloseTask(mraidAd, 3))
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        when (mode) {
            // Only mode 1 reacts, and the focus change is posted to the Dispatcher rather than
            // handled inline.
            1 -> Dispatcher.post(VisibilityTask(this, hasFocus, 6))
            else -> {
            }
        }
    }

    override fun onRendererConfigured(configuration: RendererConfiguration) {
        when (mode) {
            // The first call flips the flag to true and shows the controller; later calls do
            // nothing.
            1 -> if ((source as AtomicBoolean).compareAndSet(false, true)) {
                (adObject as MraidController?)?.onShow(null)
            }
            else -> {
            }
        }
    }

    fun performLoad(contextProvider: ContextProvider,
                    callback: AdCallback,
                    params: RequestParams?,
                    unifiedMediationParams: MediationParams,
                    networkAdUnit: NetworkAdUnit) {

        // Mode 0 applies BidMachine only when the ad's options override callbacks; mode 1 applies
        // it only for a FullLoad.
        val visibilitySource = VisibilitySource.BidMachine

        when (mode) {
            0 -> {
                val adapter = WaterfallRequest(callback, this)
                adObject = adapter

                val store = source as AdStore
                val reservedAd = store.reservedAds.getAdByUnit(networkAdUnit)

                if (reservedAd == null) {
                    // On a missing reservation the error is logged under the store key and
                    // reported through the adapter, and no view is delivered.
                    ErrorLogger.log(store.key, MissingAdTask(networkAdUnit, 4))
                    AdStore.reportError(adapter, null, AdError.create("Can't find reserved InternalAd by NetworkAdUnit"))
                } else if (reservedAd is PrivacyScreen) {
                    // A weak reference, so the reserved ad does not keep the adapter reachable.
                    reservedAd.adapterRef = WeakReference(adapter)
                    this.ad = reservedAd

                    if (reservedAd.options.overrideCallbacks) {
                        (callback as VisibilityHolder).host.setVisibilitySource(visibilitySource)
                    }

                    val view = reservedAd.buildView()
                    (callback as b3_2).e(view)
                } else {
                    // Any other type found under the unit is reported as incompatible, with the ad
                    // passed along.
                    AdStore.reportError(adapter, reservedAd, AdError.create("InternalAd object has an incompatible ad type"))
                }
            }
            else -> {
                val mediationParams = MediationParamsParser(unifiedMediationParams)
                // When validation fails the method returns without posting any task.
                if (mediationParams.validate(callback)) {
                    // checkNotNull throws IllegalStateException if adm is still null after
                    // validation.
                    var adm: String = checkNotNull(mediationParams.adm)

                    (callback as VisibilityHolder).host.setVisibilitySource(
                        if (mediationParams.loadMode != LoadMode.FullLoad) {
                            VisibilitySource.All
                        } else {
                            visibilitySource
                        }
                    )

                    val context = contextProvider.applicationContext

                    if (mediationParams.mraid) {
                        val mraidAd = MraidAd(true)
                        this.ad = mraidAd
                        // For MRAID the adm passed on is the processed creative, not the raw one.
                        adm = mraidAd.processCreativeAdm(adm)
                    }

                    // The load runs later through the Dispatcher, using the possibly rewritten
                    // adm.
                    Dispatcher.post(LoadTask(mediationParams, callback, this, context, adm, 8))
                }
            }
        }
    }
}
