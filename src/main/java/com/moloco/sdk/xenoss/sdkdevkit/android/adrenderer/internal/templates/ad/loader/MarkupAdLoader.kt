/*
 * Loads ad markup into a template web view off the caller's thread, bounded by a timeout, and
 * reports the outcome through a callback. The loaded flag, exposed as a state flow, turns true
 * only after the web view reports a successful markup load. It is set before success is signalled,
 * so observers already see it when the callback runs.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class MarkupAdLoader(private val adm: String, private val scope: CoroutineScope, private val webView: TemplateWebView): AdLoader {
    private val loadedState = MutableStateFlow(false)
    override val isLoaded: StateFlow<Boolean> = loadedState
    override fun load(timeout: Long, callback: LoadCallback) {
        scope.launch {
            try {
                // Exceeding the timeout throws a cancellation exception, which the catch below
                // turns into a failure result.
                val shouldLoad = withTimeout(timeout) {
                    webView.awaitLoadMarkup(adm)
                }
                if (shouldLoad) {
                    loadedState.value = true
                    callback(Result.success(Unit))
                } else {
                    callback(Result.failure(Throwable("Template loaded process is aborted by catching the exception. but its template ad markup-load is succeed actually.")))
                }
            } catch (e: Exception) {
                callback(Result.failure(Throwable("Failed to load Template ad markup", e)))
            }
        }
    }
}
