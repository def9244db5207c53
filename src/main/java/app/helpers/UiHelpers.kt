/*
 * Collects helpers shared by several features: mapping media exceptions to result codes, Compose
 * pieces for skip buttons, clickable icons and hosted WebViews, pointer-event checks, storage
 * calls that turn failures into false, a network check, URL and HTTP method checks, media range
 * loading and theme lookup. fetchMedia loads data through loadMediaPart, which builds its request
 * with createLoadRequest. skipButton takes its label from buildSkipLabel by default.
 * getServiceLocator builds the object held in cachedServiceLocator on the first call and reuses it
 * on later calls.
 */
package app.helpers

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Patterns
import android.webkit.WebView

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat

import br.t_2

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ortb.model.d0_2
import com.moloco.sdk.internal.publisher.i0_2
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.p_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.z_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.w_2

import goods.show.sorting.puzzle.beauty.game.R

import h1.m_2

import io.bidmachine.j1_2

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import kotlin.coroutines.cancellation.CancellationException

import n0.h0_2
import n0.p0_2

import app.helpers.b_2

import t5.r_2

import v0.u_2

import w0.c3_2
import w0.z2_2

import wc.h1_2

import wq.f0_2

import x1.e0_2
import x1.q_2
import x1.x_2

/**
 * Shared, mutable state: null until the first getServiceLocator call, which fills it once. Nothing
 * in this file resets it.
 */
var cachedServiceLocator: ud.c_2? = null

var weakReference: WeakReference<*>? = null

/**
 * Order matters, because UnknownHostException, SocketException and SSLHandshakeException are all
 * subclasses of IOException. If the IOException branch came first, an SSLHandshakeException would
 * map to f instead of j. Exceptions that match no branch, including unrelated runtime exceptions,
 * map to r.
 */
fun classifyError(e1: Exception): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.k_2 {
    return when {
        e1 is UnknownHostException -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2.q
        e1 is SocketException -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2.i
        e1 is SSLHandshakeException -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2.j
        e1 is IOException -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2.f
        e1 is SecurityException -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2.g
        e1 is p_2 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2.m
        e1 is NumberFormatException -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2.l
        else -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2.r
    }
}

/**
 * The label text is always "Skip", and the fourth argument is always the shared a.e value. Only
 * the painter, width and tint alpha can be changed by callers.
 */
@Composable
fun buildSkipLabel(
    iconPainter: p1.c_2 = gk.a.Q(R.drawable.ic_round_skip_next_24),
    iconWidth: Long = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.c,
    iconTintAlpha: Long = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.d
): z_2 = z_2(
    iconPainter,
    "Skip",
    iconWidth,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.e,
    iconTintAlpha
)

/**
 * All four sides of the padding use the same a.a value. The button type is fixed to SKIP, and the
 * eighth argument to kf.a.r is always null.
 */
@Composable
fun skipButton(
    modifier: h1.e_2 = h1.a.d,
    contentPadding: h0_2 = h0_2(
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.a,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.a,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.a,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.a
    ),
    buttonHeight: Long = kb.a.e0().b(),
    focusedButtonBackGroundAlpha: Long = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.c,
    buttonElevation: Long = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.b,
    stableContent: b0_2 = buildSkipLabel(),
    enabled: d0_2? = null
): d1.f_2 = kf.a.r(
    modifier,
    contentPadding,
    buttonHeight,
    focusedButtonBackGroundAlpha,
    buttonElevation,
    stableContent,
    com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2.SKIP,
    null,
    enabled
)

suspend fun collectTouches(scope: x_2, handler: lq.g_2) {
    // The tracker is bound to the same scope that k_2.o receives, so the tracker and handler both
    // see the events of that one scope.
    val tracker = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.b_2(scope)
    kotlin.jvm.internal.k_2.o(
        scope,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.e_2(tracker, handler, null)
    )
}

// Waits until every pointer is up; returns null once the gesture is consumed or leaves the bounds.
suspend fun checkViewability(scope: e0_2): q_2? {
    while (true) {
        // The Initial pass is read first, so this check sees each event before child handlers can
        // mark it.
        val event = scope.c(x1.j_2.Initial)
        if (event.a.all { f0_2.m(it) }) {
            return event.a[0]
        }
        // Ends the wait early when any change reports b() or when f0_2.u tests it against the
        // scope's size and bounds.
        if (event.a.any { it.b() || f0_2.u(it, scope.f.j, scope.d()) }) {
            return null
        }
        // A second read at the Final pass catches a change that another handler marked after the
        // Initial pass. If no change is marked, the loop starts over with the next event.
        val finalEvent = scope.c(x1.j_2.Final)
        if (finalEvent.a.any { it.b() }) {
            return null
        }
    }
}

suspend fun isStoredEntry(client: yo.c_2, key: String): Boolean =
    try {
        // The result is cast to Boolean. A ClassCastException or any failure inside the call falls
        // into the generic catch below and yields false.
        j1_2.j1(
            cr.d_2.c,
            com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h_2(client, key, null)
        ) as Boolean
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        false
    }

/**
 * Like isStoredEntry, any exception but a cancellation becomes false rather than propagating.
 */
suspend fun persistPayload(
    client: yo.c_2, entry: jp.f_2, key: String?, value: String?,
    body: ByteArray?
): Boolean =
    try {
        // key, value and body are nullable and are passed on unchanged. The null in the fifth slot
        // is always passed, whatever the caller supplies.
        j1_2.j1(
            cr.d_2.c,
            com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.j_2(
                client,
                entry,
                key,
                value,
                null,
                body
            )
        ) as Boolean
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        false
    }

@Composable
fun WebViewContent(
    webView: WebView,
    onWebViewRendered: m_2 = h1.k_2.b,
    playerHolder: w_2? = null
) {
    // Both lambdas come from the same webview.a helper, with mode 0 here and mode 1 below. Each is
    // remembered per webView instance, so a recomposition with the same WebView reuses them.
    val factory: lq.e_2 = remember(webView) {
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.a(webView, 0)
    }
    kf.a.i(factory, onWebViewRendered, null, w0.c0_2.of(currentComposer), 0, 4)
    // Runs only when a holder is supplied. The holder is cast to the concrete adrenderer.x_2
    // before b is called on it.
    if (playerHolder != null) {
        (playerHolder as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.x_2).b(
            f0_2.o(1018657295, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l_2(1))
        )
    }
    val disposeEffect: lq.e_2 = remember(webView) {
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.a(webView, 1)
    }
    w0.d0_2.c(webView, disposeEffect, w0.c0_2.of(currentComposer))
}

// Hands the init status to the listener on the SDK's scheduling scope.
fun MolocoInitializationListener.notifyInitStatus(initStatus: MolocoInitStatus) {
    // The listener and status are captured in the callback now. The callback then runs later,
    // through M0 on the c_2.a_4 scheduling scope.
    val callback = jg.b_2(7, this, initStatus)
    j1_2.M0(
        com.moloco.sdk.internal.scheduling.c_2.a_4,
        null,
        null,
        com.moloco.sdk.internal.scheduling.b_2(callback, null),
        3
    )
}

@Composable
fun renderButton(
    modifier: m_2 = h1.k_2.b,
    buttonType: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2,
    onButtonRendered: lq.e_2,
    content: @Composable (m_2) -> Unit
) {
    // remember has no keys here, so the state is created once, with buttonType and two zero pairs.
    // A later change of buttonType does not reset it.
    val buttonState: z2_2 = remember {
        w0.d0_2.D(
            com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2(
                buttonType,
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g_2(0.0f, 0.0f),
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h_2(0.0f, 0.0f)
            ),
            c3_2.a
        )
    }
    // Reading the state's value during composition ties this composable to it, so content
    // recomposes whenever updateButtonState writes a new value.
    val savedStateButton = buttonState.value as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
    // Keyed on both the state and onButtonRendered, so a new callback builds a fresh updater and a
    // stale one is never used.
    val updateButtonState: lq.e_2 = remember(buttonState, onButtonRendered) {
        j7.b_2(14, onButtonRendered, buttonState)
    }
    // content gets the caller's modifier combined with a b_2 that holds the current state snapshot
    // and the updater.
    content(kotlin.jvm.internal.k_2.q(modifier, j7.b_2(13, savedStateButton, updateButtonState)))
}

@Composable
fun renderClickableIcon(
    painter: p1.c_2,
    onClick: lq.a,
    modifier: m_2 = h1.k_2.b,
    enabled: Boolean = true,
    iconDescription: String? = null,
    buttonSize: Long = kb.a.e0().b(),
    buttonBackgroundSize: Long = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.c,
    buttonIconTint: Long = buttonBackgroundSize,
    buttonBackgroundTint: m1.h0_2 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.e,
    iconTintAlpha: Long = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.d
) {
    // The modifier chain is built in order: size from buttonBackgroundSize, then the tint, then l
    // applied with iconTintAlpha and m1.c0_2.a_4.
    val backgroundModifier = ek.b_2.l(
        i0_2.L(p0_2.d(modifier, buttonBackgroundSize), buttonBackgroundTint),
        iconTintAlpha,
        m1.c0_2.a_4
    )
    val indication = u_2.a(true)
    // Remembered so that presses keep the same interaction source across recompositions.
    val interactionSource = remember { m0.j_2() }
    Box(
        modifier = i0_2.I(
            backgroundModifier,
            interactionSource,
            indication,
            enabled,
            iconDescription,
            e2.e_2(0),
            onClick
        ).real(),
        contentAlignment = h1.a.f.alignment
    ) {
        // buttonIconTint sets the icon's size through p0_2.d, and buttonSize goes in the fourth
        // slot. By default buttonIconTint equals buttonBackgroundSize.
        t0.u_2.a(
            painter,
            iconDescription,
            p0_2.d(h1.k_2.b, buttonIconTint),
            buttonSize
        )
    }
}

/**
 * Returns false whenever the permission is missing or any step throws. It returns true only when
 * the active network reports one of the listed capabilities.
 */
fun isNetworkAvailable(context: Context): Boolean {
    // The permission check goes through whichever ContextCompat is on the classpath.
    var compatClass: Class<*>? = null
    try {
        compatClass = Class.forName("android.support.v4.content.ContextCompat")
    } catch (_: Exception) {
    }
    if (compatClass == null) {
        try {
            // Used only when the support-library class cannot be loaded.
            compatClass = ContextCompat::class.java
        } catch (_: Exception) {
        }
    }
    var bHas = false
    if (compatClass != null) {
        try {
            val permission = compatClass.getMethod("checkSelfPermission", Context::class.java, String::class.java)
                .invoke(null, context, "android.permission.ACCESS_NETWORK_STATE") as Int
            // A nonzero result from checkSelfPermission means the permission is not granted. The
            // method logs a hint and returns false before touching ConnectivityManager.
            if (permission != 0) {
                m.b_2.b(
                    4,
                    "DeviceUtils",
                    "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" />"
                )
                return bHas
            }
        } catch (exception: Exception) {
            // A reflection failure is logged only. The method then goes on to query connectivity,
            // which can itself throw and leave the result false.
            m.b_2.b(4, "DeviceUtils", exception.toString())
        }
    }
    try {
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        // If there is no active network, or it has no capabilities, bHas stays false.
        val activeNetwork: Network? = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null) {
                // Any of the listed transports, or a validated connection, counts as available.
                bHas = networkCapabilities.hasTransport(1) ||
                    networkCapabilities.hasTransport(0) ||
                    networkCapabilities.hasTransport(3) ||
                    networkCapabilities.hasTransport(7) ||
                    networkCapabilities.hasTransport(4) ||
                    networkCapabilities.hasCapability(16)
            }
        }
    } catch (e: Exception) {
        m.b_2.f(e)
    }
    return bHas
}

fun String.isValidUrl(): Boolean {
    val pattern = Patterns.WEB_URL
    // matches() requires the whole string to fit WEB_URL, not just a substring. Text with a word
    // before a URL therefore fails and is logged.
    return pattern.matcher(this).matches().also { isValid ->
        if (!isValid) {
            MolocoLogger.error("HttpRequestClient", "URL is invalid. $this")
        }
    }
}

fun zq.k_2.limitFlow(): zq.k_2 =
    kb.a.c0(kb.a.P(kb.a.z(this, -1)), t_2.a_4)

/**
 * Request fields are set first, and the builder is finished with g() and b() last. When j()
 * returns null, the key falls back to config.b applied to the base value of the first b entry.
 */
fun ok.m_2.createRequest(cacheEntry: String, config: ok.j_2, timeOutMillis: Int): ik.g_2 {
    val builder = o4.h_2(2)
    builder.a = bd.b_2.Y(cacheEntry, config.c)
    builder.f = config.a_4
    builder.g = config.b
    val key = j()
    builder.i(key ?: config.b((b[0] as ok.b_2).a).toString())
    builder.e(timeOutMillis)
    builder.g()
    return builder.b()
}

/**
 * Mirrors createRequest, but uses builder mode 0 and the i0_2.P0 resolver. loadMediaPart always
 * passes a timeout of 0.
 */
fun w4.m_2.createLoadRequest(cacheEntry: String, config: w4.j_2, timeOutMillis: Int): o4.i_2 {
    val builder = o4.h_2(0)
    builder.a = i0_2.P0(cacheEntry, config.c)
    builder.f = config.a_4
    builder.g = config.b
    val key = j()
    builder.h(key ?: config.b((b[0] as w4.b_2).a).toString())
    builder.d(timeOutMillis)
    builder.f()
    return builder.c()
}

@Synchronized
fun Activity.getServiceLocator(): b_2 {
    if (cachedServiceLocator == null) {
        val builder = ya.e0_2(null as Any?)
        // Falls back to the activity itself when applicationContext is null.
        builder.c = a0.a(applicationContext ?: this)
        cachedServiceLocator = builder.A()
    }
    // Only the locator is cached. g is cast and zza() is called again on every call.
    return (cachedServiceLocator!!.g as pc.c_2).zza() as b_2
}

fun Int.intsEqual(other: Int): Boolean = this == other

/**
 * The comparison is exact and case-sensitive, so "post" returns false.
 */
fun isWriteMethod(method: String): Boolean =
    method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" || method == "MOVE"

@Throws(IOException::class)
fun fetchMedia(dataSource: o4.f_2, trackType: Int, representation: w4.m_2): t5.k_2? {
    // A representation whose g is null yields null, and no extractor is created.
    if (representation.g == null) {
        return null
    }
    val format = representation.a_4
    val mimeType = format.m
    val extractorFactory = l6.k_2.f9
    val extractor: r_2 =
        if (mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm"))) {
            h6.d_2(2, extractorFactory)
        } else {
            j6.l_2(32, extractorFactory)
        }
    val chunkExtractor = n5.e_2(extractor, trackType, format)
    try {
        val firstRange = representation.m()
        up.a.Q(firstRange)
        var secondRange = representation.l()
        // When l() returns null, nothing is loaded here, and the result comes from the extractor
        // as it stands.
        if (secondRange != null) {
            // Adjacent ranges are loaded in one request when they can be merged.
            val mergedRange = firstRange.a(secondRange, (representation.b[0] as w4.b_2).a)
            // If the merge fails, two requests run: the first range, then the second. If it
            // succeeds, only the merged range is loaded.
            if (mergedRange == null) {
                loadMediaPart(dataSource, representation, chunkExtractor, firstRange)
            } else {
                secondRange = mergedRange
            }
            loadMediaPart(dataSource, representation, chunkExtractor, secondRange)
        }
    } finally {
        // d() runs even when a load throws an IOException, and the exception still propagates to
        // the caller.
        chunkExtractor.d()
    }
    return chunkExtractor.b()
}

@Throws(IOException::class)
fun loadMediaPart(dataSource: o4.f_2, representation: w4.m_2, chunkExtractor: n5.e_2, rangedUri: w4.j_2) {
    // The base value is always taken from the first b entry. h1_2.s() runs before the request is
    // built.
    val cacheEntry = (representation.b[0] as w4.b_2).a
    h1_2.s()
    val request = representation.createLoadRequest(cacheEntry, rangedUri, 0)
    // Loading runs in the calling thread. Its output goes into chunkExtractor, and IOExceptions
    // reach fetchMedia.
    n5.o_2(dataSource, request, representation.a_4, 0, null, chunkExtractor).load()
}

/**
 * Everything except exact "GET" and "HEAD" counts, so "OPTIONS" is true here but false in
 * isWriteMethod.
 */
fun isUnsafeMethod(method: String): Boolean =
    method != "GET" && method != "HEAD"

fun resolveThemeAttr(attr: Int, context: Context): Int {
    val array: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    // Returns -1 when the attribute cannot be resolved. The array is recycled before returning, as
    // TypedArray requires.
    val resourceId = array.getResourceId(0, -1)
    array.recycle()
    return resourceId
}
