/*
 * Checks template loading pieces on a Robolectric WebView. MarkupAdLoader reports success and sets
 * isLoaded when the WebView client sees the page finish. When its timeout passes first, it reports
 * failure and isLoaded stays false; the load callback gets a Result either way.
 * NotifyReadyCallback, when called, makes the bridge record one ready metric.
 */
package com.moloco.sdk.xenoss

import com.moloco.sdk.acm.recorder.RecorderImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.MarkupAdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.NotifyReadyCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.TemplateBridgeImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TemplateLoadTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own WebView.
     */
    private val webView = TemplateWebView(RuntimeEnvironment.getApplication())

    @Test
    fun markupLoadsWhenThePageFinishes() {
        // Unconfined runs the loader's coroutine on the calling thread, so the callback can run
        // inside onPageFinished and be checked right after.
        val loader = MarkupAdLoader("<html>ad</html>", CoroutineScope(Dispatchers.Unconfined), webView)
        var outcome: Result<Unit>? = null
        loader.load(5_000) { outcome = it }
        assertFalse(loader.isLoaded.value)

        // The shadow keeps the client the loader installed, so calling it stands in for the page
        // finishing.
        shadowOf(webView).webViewClient.onPageFinished(webView, null)

        assertTrue(outcome!!.isSuccess)
        assertTrue(loader.isLoaded.value)
    }

    @Test
    fun markupThatNeverFinishesFailsAfterTheTimeout() {
        val loader = MarkupAdLoader("<html>ad</html>", CoroutineScope(Dispatchers.Unconfined), webView)
        val done = CountDownLatch(1)
        var outcome: Result<Unit>? = null
        // The timeout fires after load returns, so a latch waits for the callback.
        loader.load(20) { outcome = it; done.countDown() }

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(outcome!!.isFailure)
        assertFalse(loader.isLoaded.value)
    }

    @Test
    fun bridgeReadyEmitsOneMetricWithTheAttachedFlag() {
        val recorder = RecorderImpl()
        NotifyReadyCallback(TemplateBridgeImpl(recorder, webView)).onReceiveValue(null)

        assertEquals(1, recorder.events.size)
        assertEquals("template_bridge_notify_ready_completed", recorder.events[0].name)
        // The WebView was never added to a window, and the attribute reads false.
        assertEquals(mapOf("attached" to "false"), recorder.events[0].attributes)
    }
}
