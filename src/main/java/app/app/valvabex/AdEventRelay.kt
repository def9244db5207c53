/*
 * Relays events and holds state for several unrelated roles through four untyped fields, which
 * each role casts to its own types. In the media role, each player or DRM callback first calls
 * prepareDispatchers or prepareLegacyDispatchers. That call maps the child window and period to
 * the parent's and may replace the dispatcher held in handler or secretKey; the callback then
 * forwards the event on that dispatcher, with load times rebased by adjustLoadData or
 * adjustLegacyLoadData. In the crypto role, initialize must run before encrypt and decrypt,
 * because it stores the AndroidKeyStore key in sink and sets the non-null markers those methods
 * test. The MRAID callbacks forward to renderers, form callbacks and a ReferenceUpdater, toBundle
 * builds Custom Tabs colour extras, and destroy tears down the held views and scope.
 */
package app.valvabex

import adview.AdViewAction
import adview.AdViewError
import adview.AdViewEvent
import ads.element.AdFormCallbacks
import android.os.Bundle
import android.util.Base64
import android.util.Pair
import app.db.EventHandler
import app.task3.CompositeSource
import app.task3.LoadData
import app.task3.LoadInfo
import app.task3.MediaEventDispatcher
import app.task3.MediaEventListener
import app.task3.PeriodId
import callbacks.RendererCallback
import callbacks.WebRendererCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.z_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p_2
import crypto.CipherTag
import dbutil.QueryRunner
import drm.DrmEventDispatcher
import drm.DrmEventListener
import enumutil.EnumNames
import iab.IabError
import ignite.IgniteSdk
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.jvm.internal.Ref
import legacydrm.LegacyDrmEventDispatcher
import legacydrm.SnapshotLoader
import legacyplayer.LegacyFormat
import legacysource.LegacyCompositeSource
import legacysource.LegacyLoadData
import legacysource.LegacyLoadInfo
import legacysource.LegacyMediaEventDispatcher
import legacysource.LegacyMediaEventListener
import legacysource.PlayerHolder
import legacyutil.LegacyPlayerUtil
import mediautil.PlayerUtil
import mraid.MraidAdView
import mraid.MraidViewListener
import mraid.MraidViewProperties
import mraid.MraidWebView
import reference.ReferenceUpdater
import renderer.AdRenderer
import scopes.WorkScope
import services.ServiceLocator
import storage.LocalDatabase

/**
 * An instance only works for the role whose types its four fields actually hold; calling a method
 * of another role fails at its first cast, with ClassCastException or, for a null field cast to a
 * non-null type, NullPointerException.
 */
public class AdEventRelay() : MediaEventListener, DrmEventListener, LegacyMediaEventListener, SnapshotLoader, p_2,
    MraidViewListener {
    /**
     * Holds the first argument of the composite source's mapping calls, the SecretKey after
     * initialize, the AdRenderer for MRAID callbacks, the view id for destroy, the LocalDatabase
     * for query, or the toolbar colour for toBundle.
     */
    @JvmField
    public var sink: Any? = null

    /**
     * Holds the media event dispatcher that the prepare methods may replace, the CipherTag marker
     * encrypt tests, the AdFormCallbacks, an ObjectRef that destroy clears, or the secondary
     * toolbar colour.
     */
    @JvmField
    public var handler: Any? = null

    /**
     * Holds the DRM event dispatcher that the prepare methods may replace, the CipherTag marker
     * decrypt tests, the ReferenceUpdater for MRAID events, an ObjectRef that destroy clears, or
     * the navigation bar colour.
     */
    @JvmField
    public var secretKey: Any? = null

    /**
     * Holds the composite source, the AlgorithmParameterSpec that initialize needs for key
     * generation, an optional WebRendererCallback, an ObjectRef to a WorkScope, or the navigation
     * bar divider colour.
     */
    @JvmField
    public var eventSource: Any? = null

    /**
     * Stores the four arguments in field order without checks; the Serializable types constrain
     * only the second and third arguments.
     */
    constructor(
        status: Any?,
        pinManager: Serializable?,
        encryptionManager: Serializable?,
        errorManager: Any?
    ) : this() {
        this.sink = status
        this.handler = pinManager
        this.secretKey = encryptionManager
        this.eventSource = errorManager
    }

    public companion object {
        /**
         * Maps a 1-based value to its name by subtracting one, so 3 becomes 2 and yields "STRING".
         * Zero throws NullPointerException, and any value outside 1 to 4 throws
         * IllegalArgumentException carrying the name from EnumNames.
         */
        @JvmStatic
        public fun valueTypeName(relay: AdEventRelay, type: Int): String {
            if (type == 0) {
                throw NullPointerException()
            }
            val name: String
            when (type - 1) {
                0 -> name = "BOOLEAN"
                1 -> name = "INTEGER"
                2 -> name = "STRING"
                3 -> name = "DOUBLE"
                else -> throw IllegalArgumentException(
                    "Can't convert enum to string, unknown enum value: " + EnumNames.nameOf(type)
                )
            }
            return name
        }
    }

    /**
     * Forwards only when prepareDispatchers finds a parent period. The prepare call must come
     * first because it may swap secretKey for a dispatcher bound to the parent ids, and the cast
     * below reads the field afterwards.
     */
    public override fun onDrmKeysRestored(windowIndex: Int, periodId: PeriodId?) {
        if (prepareDispatchers(windowIndex, periodId)) {
            (secretKey as DrmEventDispatcher).drmKeysRestored()
        }
    }

    /**
     * Accepts every view, including null.
     */
    public override fun shouldHandle(view: MraidAdView?): Boolean {
        return true
    }

    /**
     * Sends the URL as an OnNavigate event; onOpenUrl and onOpenLink take this same path.
     */
    public override fun onNavigate(mraidAdView: MraidAdView, url: String) {
        val updater = secretKey as ReferenceUpdater
        updater.dispatch(AdViewEvent.OnNavigate, url)
    }

    /**
     * Follows the same pattern as the non-legacy DRM callbacks, using prepareLegacyDispatchers and
     * the legacy dispatcher held in secretKey.
     */
    public override fun onLegacyDrmSessionReleased(windowIndex: Int, periodId: PlayerHolder?) {
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (secretKey as LegacyDrmEventDispatcher).drmSessionReleased()
        }
    }

    public override fun onPropertiesChanged(mraidAdView: MraidAdView, properties: MraidViewProperties?) {
    }

    public override fun onLegacyLoadCompleted(
        windowIndex: Int,
        periodId: PlayerHolder?,
        loadInfo: LegacyLoadInfo,
        loadData: LegacyLoadData
    ) {
        // The load data is rebased to the parent time base before the event is dispatched, so
        // listeners never see child media times.
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (handler as LegacyMediaEventDispatcher).loadCompleted(loadInfo, adjustLegacyLoadData(loadData))
        }
    }

    public override fun onLegacyDrmKeysRestored(windowIndex: Int, periodId: PlayerHolder?) {
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (secretKey as LegacyDrmEventDispatcher).drmKeysRestored()
        }
    }

    /**
     * Forwards the flag unchanged as the event payload.
     */
    public override fun onUseCustomClose(view: MraidAdView?, useCustomClose: Boolean) {
        (secretKey as ReferenceUpdater).dispatch(AdViewEvent.OnUseCustomClose, useCustomClose)
    }

    /** Encrypts the text with the stored key and returns the Base64 IV and ciphertext. */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    public fun encrypt(plainText: String): Pair<String, String>? {
        // The result is null while handler is null, as it is before initialize has found a key.
        val pair: Pair<String, String>?
        if ((handler as CipherTag?) != null) {
            val key = sink as SecretKey?
            val iv = SecureRandom().generateSeed(12)
            // GCM uses a 128-bit tag and a fresh 12-byte IV on each call, so the same text
            // encrypts differently every time and the IV must be kept with the ciphertext.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
            val output = ByteArrayOutputStream()
            val cipherOutput = CipherOutputStream(output, cipher)
            cipherOutput.write(plainText.toByteArray(charset("UTF-8")))
            // Closing the stream finishes the cipher and appends the 16-byte tag, so it has to
            // happen before output is read.
            cipherOutput.close()
            val encrypted = output.toByteArray()
            output.close()
            // Base64.DEFAULT output carries line breaks; decrypt decodes with the same flag.
            val encoded = Base64.encodeToString(encrypted, Base64.DEFAULT)
            // The pair holds the IV first and the ciphertext second; for example, a 5-byte text
            // gives 21 bytes of ciphertext once the tag is added.
            pair = Pair(Base64.encodeToString(iv, Base64.DEFAULT), encoded)
        } else {
            pair = null
        }
        return pair
    }

    /**
     * Reverses encrypt. The caller passes the ciphertext string from the pair's second value and
     * the raw IV bytes, so the pair's first value must be Base64-decoded first. The result is null
     * while secretKey is null.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    public fun decrypt(cipherText: String, iv: ByteArray): String? {
        if ((secretKey as CipherTag?) != null) {
            val key = sink as SecretKey?
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The tag length must match the 128 bits used by encrypt, or the parameters will not
            // fit the ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
            var index = 0
            val decoded = Base64.decode(cipherText, Base64.DEFAULT)
            val input = ByteArrayInputStream(decoded)
            val cipherInput = CipherInputStream(input, cipher)
            val bytes = ArrayList<Byte>()
            // Reads one byte at a time until the stream returns -1, then copies the collected
            // bytes into an array of exactly that size.
            while (true) {
                val read = cipherInput.read()
                if (read == -1) {
                    break
                }
                bytes.add(read.toByte())
            }
            val result = ByteArray(bytes.size)
            while (index < bytes.size) {
                result[index] = bytes[index]
                index++
            }
            // Decodes as UTF-8, matching the encoding that encrypt uses.
            return String(result, charset("UTF-8"))
        }
        return null
    }

    /** Creates the keystore key on first use and loads it. */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    public fun initialize() {
        IgniteSdk.log("%s : init", "EncryptionManager")
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore has to be loaded with a null parameter before any alias lookup.
        keyStore.load(null)
        // The key is generated only when the alias is absent, so one created by an earlier run is
        // reused and data encrypted then can still be decrypted.
        if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            // eventSource must already hold the key spec, normally set as the constructor's fourth
            // argument, before this call.
            generator.init(eventSource as AlgorithmParameterSpec?)
            generator.generateKey()
        }
        val key: Key? = keyStore.getKey("dtx_ignite_service_storage", null)
        // If the entry is not a SecretKey, the fields keep their earlier values, and encrypt and
        // decrypt go on returning null while handler and secretKey are null.
        if (key is SecretKey) {
            sink = key
            // The only use of these markers shown here is the non-null check in encrypt and
            // decrypt.
            handler = CipherTag(9)
            secretKey = CipherTag(8)
        }
    }

    public fun query(track: String): ConfigItem? {
        // Runs an EventHandler built from this relay and the track against the database held in
        // sink; a null result passes through the cast as null.
        return QueryRunner.execute(sink as LocalDatabase, true, false, EventHandler(this, track)) as ConfigItem?
    }

    /** Maps the child window and period to the parent's and refreshes the dispatchers when they differ. */
    public fun prepareDispatchers(windowIndex: Int, periodId: PeriodId?): Boolean {
        val source = eventSource
        val parentPeriodId: PeriodId?
        if (periodId != null) {
            // A child period with no parent mapping returns false, and the calling callback drops
            // the event.
            parentPeriodId = (source as CompositeSource).getParentPeriodId(sink, periodId)
            if (parentPeriodId == null) {
                return false
            }
        } else {
            // A null period stays null, so window-only events still map their window.
            parentPeriodId = null
        }
        val composite = source as CompositeSource
        val parentWindowIndex = composite.getParentWindowIndex(sink, windowIndex)
        val mediaDispatcher = handler as MediaEventDispatcher
        // The dispatcher is rebuilt only when the window or period differs. For example, if the
        // cached window is 0 and the event maps to parent window 2, a window-2 dispatcher replaces
        // it, and the next event mapping to window 2 reuses that one.
        if (mediaDispatcher.windowIndex != parentWindowIndex ||
            !PlayerUtil.areEqual(mediaDispatcher.periodId, parentPeriodId)
        ) {
            val sourceDispatcher = composite.eventDispatcher
            // The listeners come from the composite's own dispatcher, so the replacement reaches
            // the same listeners with the parent ids attached.
            handler = MediaEventDispatcher(sourceDispatcher.listeners, parentWindowIndex, parentPeriodId)
        }
        val drmDispatcher = secretKey as DrmEventDispatcher
        if (drmDispatcher.windowIndex != parentWindowIndex ||
            !PlayerUtil.areEqual(drmDispatcher.periodId, parentPeriodId)
        ) {
            val sourceDrmDispatcher = composite.drmDispatcher
            secretKey = DrmEventDispatcher(sourceDrmDispatcher.listeners, parentWindowIndex, parentPeriodId)
        }
        // The result is true whenever a period was mapped or none was given.
        return true
    }

    /** Same as [prepareDispatchers] for the legacy player types. */
    public fun prepareLegacyDispatchers(windowIndex: Int, periodId: PlayerHolder?): Boolean {
        // Mirrors prepareDispatchers, using the legacy composite source, dispatchers and equality
        // helper.
        val source = eventSource
        val parentPeriodId: PlayerHolder?
        if (periodId != null) {
            parentPeriodId = (source as LegacyCompositeSource).getParentPeriodId(sink, periodId)
            if (parentPeriodId == null) {
                return false
            }
        } else {
            parentPeriodId = null
        }
        val composite = source as LegacyCompositeSource
        val parentWindowIndex = composite.getParentWindowIndex(sink, windowIndex)
        val mediaDispatcher = handler as LegacyMediaEventDispatcher
        if (mediaDispatcher.windowIndex != parentWindowIndex ||
            !LegacyPlayerUtil.areEqual(mediaDispatcher.periodId, parentPeriodId)
        ) {
            val sourceDispatcher = composite.eventDispatcher
            handler = LegacyMediaEventDispatcher(sourceDispatcher.listeners, parentWindowIndex, parentPeriodId)
        }
        val drmDispatcher = secretKey as LegacyDrmEventDispatcher
        if (drmDispatcher.windowIndex != parentWindowIndex ||
            !LegacyPlayerUtil.areEqual(drmDispatcher.periodId, parentPeriodId)
        ) {
            val sourceDrmDispatcher = composite.drmDispatcher
            secretKey = LegacyDrmEventDispatcher(sourceDrmDispatcher.listeners, parentWindowIndex, parentPeriodId)
        }
        return true
    }

    /** Converts the media times of the load data to the parent's time base. */
    public fun adjustLoadData(loadData: LoadData, periodId: PeriodId?): LoadData {
        val source = eventSource as CompositeSource
        // Maps both times through the composite source; for example, start 1000 and end 3000 might
        // become 6000 and 8000.
        val startTime = source.getParentMediaTime(sink, loadData.startTimeMs)
        val endTimeMs = loadData.endTimeMs
        val endTime = source.getParentMediaTime(sink, endTimeMs)
        // When neither time changes, the same instance is returned instead of a copy.
        if (startTime == loadData.startTimeMs && endTime == endTimeMs) {
            return loadData
        }
        // Every field except the two times is copied over unchanged.
        return LoadData(
            loadData.dataType,
            loadData.trackType,
            loadData.trackFormat,
            loadData.selectionReason,
            loadData.selectionData,
            startTime,
            endTime
        )
    }

    /**
     * Mirrors adjustLoadData for the legacy types; the track format has to be cast to
     * LegacyFormat? for the legacy constructor.
     */
    public fun adjustLegacyLoadData(loadData: LegacyLoadData): LegacyLoadData {
        val source = eventSource as LegacyCompositeSource
        val startTime = source.getParentMediaTime(sink, loadData.startTimeMs)
        val endTimeMs = loadData.endTimeMs
        val endTime = source.getParentMediaTime(sink, endTimeMs)
        if (startTime == loadData.startTimeMs && endTime == endTimeMs) {
            return loadData
        }
        return LegacyLoadData(
            loadData.dataType,
            loadData.trackType,
            loadData.trackFormat as LegacyFormat?,
            loadData.selectionReason,
            loadData.selectionData,
            startTime,
            endTime
        )
    }

    public fun toBundle(): Bundle {
        val den: Bundle = Bundle()
        // Each field that holds an Int is put under its Custom Tabs extra key, and a null field
        // leaves its key out. With only sink set, the bundle has one entry, and a non-Int value
        // fails the cast.
        val time2 = sink as Int?
        if (time2 != null) {
            den.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", time2)
        }
        val den2 = handler as Int?
        if (den2 != null) {
            den.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", den2)
        }
        val delay2 = secretKey as Int?
        if (delay2 != null) {
            den.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", delay2)
        }
        val h = eventSource as Int?
        if (h != null) {
            den.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", h)
        }
        return den
    }

    /**
     * Handled exactly like a navigation.
     */
    public override fun onOpenUrl(mraidAdView: MraidAdView, url: String) {
        onNavigate(mraidAdView, url)
    }

    public override fun onLegacyLoadCanceled(
        windowIndex: Int,
        periodId: PlayerHolder?,
        loadInfo: LegacyLoadInfo,
        loadData: LegacyLoadData
    ) {
        // Cancellation is relayed with the load info unchanged and only the load data rebased.
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (handler as LegacyMediaEventDispatcher).loadCanceled(loadInfo, adjustLegacyLoadData(loadData))
        }
    }

    public override fun onDrmKeysLoaded(windowIndex: Int, periodId: PeriodId?) {
        // Same pattern as onDrmKeysRestored, ending in drmKeysLoaded.
        if (prepareDispatchers(windowIndex, periodId)) {
            (secretKey as DrmEventDispatcher).drmKeysLoaded()
        }
    }

    public override fun onLegacyDrmKeysLoaded(windowIndex: Int, periodId: PlayerHolder?) {
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (secretKey as LegacyDrmEventDispatcher).drmKeysLoaded()
        }
    }

    /** Releases the registered view id, the ad views and the scope kept by this relay. */
    @Suppress("UNCHECKED_CAST")
    public override fun destroy() {
        // A non-null view id is passed to z0_2.a.remove before the held objects are torn down.
        val viewId = sink as Int?
        if (viewId != null) {
            z0_2.a.remove(viewId)
        }
        // Each ObjectRef's element is destroyed and then set to null, so a later call finds null
        // and skips that part instead of destroying the same object twice.
        val mraidViewRef = handler as Ref.ObjectRef<Any?>
        val mraidView = mraidViewRef.element as z_2?
        if (mraidView != null) {
            mraidView.destroy()
        }
        (handler as Ref.ObjectRef<Any?>).element = null
        val rendererRef = secretKey as Ref.ObjectRef<Any?>
        val renderer = rendererRef.element as t1_2?
        if (renderer != null) {
            renderer.destroy()
        }
        (secretKey as Ref.ObjectRef<Any?>).element = null
        val scopeRef = eventSource as Ref.ObjectRef<Any?>
        val scope = scopeRef.element as WorkScope?
        if (scope != null) {
            // Cancels the scope with a null cause and then clears the reference.
            ServiceLocator.cancel(scope, null)
        }
        scopeRef.element = null
    }

    public override fun onLoaded(view: MraidAdView?, url: String, webView: MraidWebView, flag: Boolean) {
        // The web view goes to the optional callback first, and the form-loaded notice always
        // follows it.
        val callback: RendererCallback? = eventSource as WebRendererCallback?
        if (callback != null) {
            callback.onWebViewLoaded(webView)
        }
        (handler as AdFormCallbacks).onAdFormLoaded(sink as AdRenderer)
    }

    public override fun onDrmSessionReleased(windowIndex: Int, periodId: PeriodId?) {
        // Same DRM forwarding pattern, ending in drmSessionReleased.
        if (prepareDispatchers(windowIndex, periodId)) {
            (secretKey as DrmEventDispatcher).drmSessionReleased()
        }
    }

    public override fun onUrlReported(mraidAdView: MraidAdView, url: String) {
    }

    public override fun onLegacyLoadError(
        windowIndex: Int,
        periodId: PlayerHolder?,
        loadInfo: LegacyLoadInfo,
        loadData: LegacyLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // The IOException and the wasCanceled flag pass through unchanged; only the load data is
        // rebased.
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (handler as LegacyMediaEventDispatcher).loadError(
                loadInfo,
                adjustLegacyLoadData(loadData),
                error,
                wasCanceled
            )
        }
    }

    public override fun onViewUpdated(view: MraidAdView?) {}

    public override fun onRenderError(mraidAdView: MraidAdView, iabError: IabError) {
        // Builds one AdViewError from the IAB message and reports it to the renderer's optional
        // callback and then always to renderer.events.
        val renderer = sink as AdRenderer
        val message = iabError.message
        val error = AdViewError(message)
        val callback = renderer.callback
        if (callback != null) {
            callback.onError(error)
        }
        renderer.events.onError(renderer, error)
    }

    public override fun onLegacyDrmSessionManagerError(windowIndex: Int, periodId: PlayerHolder?, error: Exception) {
        // The exception is passed to the legacy DRM dispatcher unchanged.
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (secretKey as LegacyDrmEventDispatcher).drmSessionManagerError(error)
        }
    }

    public override fun onLegacyDownstreamFormatChanged(
        windowIndex: Int,
        periodId: PlayerHolder?,
        loadData: LegacyLoadData
    ) {
        // Format changes carry rebased load data just like the load events do.
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (handler as LegacyMediaEventDispatcher).downstreamFormatChanged(adjustLegacyLoadData(loadData))
        }
    }

    /**
     * Sent with no payload, like onClose.
     */
    public override fun onExpand(view: MraidAdView?) {
        (secretKey as ReferenceUpdater).dispatch(AdViewEvent.OnExpand)
    }

    public override fun onLegacyDrmSessionAcquired(windowIndex: Int, periodId: PlayerHolder?, state: Int) {
        // The session state value is forwarded without change.
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (secretKey as LegacyDrmEventDispatcher).drmSessionAcquired(state)
        }
    }

    public override fun onDrmSessionAcquired(windowIndex: Int, periodId: PeriodId?, state: Int) {
        // The session state value is forwarded without change.
        if (prepareDispatchers(windowIndex, periodId)) {
            (secretKey as DrmEventDispatcher).drmSessionAcquired(state)
        }
    }

    public override fun onDownstreamFormatChanged(windowIndex: Int, periodId: PeriodId?, loadData: LoadData) {
        // The periodId argument is passed on, but the rebasing shown relies only on the load
        // data's times.
        if (prepareDispatchers(windowIndex, periodId)) {
            (handler as MediaEventDispatcher).downstreamFormatChanged(adjustLoadData(loadData, periodId))
        }
    }

    public override fun onLoadCanceled(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData) {
        // Same pattern as onLoadCompleted, calling loadCanceled instead.
        if (prepareDispatchers(windowIndex, periodId)) {
            (handler as MediaEventDispatcher).loadCanceled(loadInfo, adjustLoadData(loadData, periodId))
        }
    }

    public override fun onLoadCompleted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData) {
        // Forwards completion with the load info unchanged and the load data rebased.
        if (prepareDispatchers(windowIndex, periodId)) {
            (handler as MediaEventDispatcher).loadCompleted(loadInfo, adjustLoadData(loadData, periodId))
        }
    }

    public override fun onLoadError(
        windowIndex: Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // The error and the wasCanceled flag reach listeners as given.
        if (prepareDispatchers(windowIndex, periodId)) {
            (handler as MediaEventDispatcher).loadError(
                loadInfo,
                adjustLoadData(loadData, periodId),
                error,
                wasCanceled
            )
        }
    }

    public override fun onLoadStarted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, loadData: LoadData) {
        // Same pattern as the other load callbacks, calling loadStarted.
        if (prepareDispatchers(windowIndex, periodId)) {
            (handler as MediaEventDispatcher).loadStarted(loadInfo, adjustLoadData(loadData, periodId))
        }
    }

    public override fun onUpstreamDiscarded(windowIndex: Int, periodId: PeriodId?, loadData: LoadData) {
        // Discarded ranges are rebased too, so their times match the parent's timeline.
        if (prepareDispatchers(windowIndex, periodId)) {
            (handler as MediaEventDispatcher).upstreamDiscarded(adjustLoadData(loadData, periodId))
        }
    }

    public override fun onOpenLink(mraidAdView: MraidAdView, url: String) {
        // Handled exactly like a navigation.
        onNavigate(mraidAdView, url)
    }

    public override fun onViewNotified(mraidAdView: MraidAdView) {
    }

    public override fun shouldHandleWebView(
        view: MraidAdView?,
        webView: MraidWebView,
        properties: MraidViewProperties?,
        flag: Boolean
    ): Boolean {
        // Accepts every web view, whatever the properties or flag.
        return true
    }

    public override fun onLegacyLoadStarted(
        windowIndex: Int,
        periodId: PlayerHolder?,
        loadInfo: LegacyLoadInfo,
        loadData: LegacyLoadData
    ) {
        // Same pattern as the other legacy load callbacks, calling loadStarted.
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (handler as LegacyMediaEventDispatcher).loadStarted(loadInfo, adjustLegacyLoadData(loadData))
        }
    }

    public override fun onLoadFailed(mraidAdView: MraidAdView, iabError: IabError) {
        // A failed load is reported to the form callbacks as expiry, carrying the IAB message.
        val callbacks = handler as AdFormCallbacks
        val renderer = sink as AdRenderer
        val message = iabError.message
        callbacks.onAdFormExpired(renderer, AdViewError(message))
    }

    public override fun onError(mraidAdView: MraidAdView, iabError: IabError) {
        val renderer = sink as AdRenderer
        val message = iabError.message
        // Unlike onRenderError, this routes the error through the renderer's own reportError.
        renderer.reportError(AdViewError(message))
    }

    public override fun onClose(view: MraidAdView?) {
        (secretKey as ReferenceUpdater).dispatch(AdViewEvent.OnClose)
    }

    public override fun onLegacyDrmKeysRemoved(windowIndex: Int, periodId: PlayerHolder?) {
        // Same legacy DRM pattern, ending in drmKeysRemoved.
        if (prepareLegacyDispatchers(windowIndex, periodId)) {
            (secretKey as LegacyDrmEventDispatcher).drmKeysRemoved()
        }
    }

    public override fun onDrmKeysRemoved(windowIndex: Int, periodId: PeriodId?) {
        // Same DRM pattern, ending in drmKeysRemoved.
        if (prepareDispatchers(windowIndex, periodId)) {
            (secretKey as DrmEventDispatcher).drmKeysRemoved()
        }
    }

    public override fun onDrmSessionManagerError(windowIndex: Int, periodId: PeriodId?, error: Exception) {
        // The exception is passed to the dispatcher unchanged.
        if (prepareDispatchers(windowIndex, periodId)) {
            (secretKey as DrmEventDispatcher).drmSessionManagerError(error)
        }
    }

    public override fun onAction(view: MraidAdView?, action: AdViewAction?) {}
}
