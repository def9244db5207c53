/*
 * Wraps a Boolean callback so that, on success, a fallback tracking URL taken from the base URI is
 * fired as an HTTP request before the result is passed on. The delegate always receives the same
 * value it was given, whether or not a request was sent.
 */
package deeplink

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import io.bidmachine.UserAgentManager

import sdk.ContextHolder

import core.Callbacks
import core.Services

import workmanager.HttpRequest

import common.Callback
import common.ImageConfig

public class FallbackTrackingCallback(
    public val baseUri: Uri,
    public val delegate: Callback<Boolean, Unit>?
) : Callback<Boolean, Unit> {
    override fun execute(arg: Boolean) {
        val success = arg
        if (success) {
            // try to use validFallbackTrackingUrl
            val fbUrl = baseUri.getQueryParameter("fallbackTrackingUrl")
            val fbUri: String?
            // touches the shared helper so it is initialized
            Services.launchHelper
            fbUri = ImageConfig.normalizeUrl(fbUrl)
            // A missing or empty normalized URL skips the request; the User-Agent header is added
            // only when a user agent string is found and is non-empty.
            if (fbUri != null && fbUri.isNotEmpty()) {
                val requestToSet: HttpRequest =
                    HttpRequest(fbUri)

                val holder = ContextHolder.holder
                val userAgent = if (holder != null) {
                    UserAgentManager.getUserAgent(holder.b as Context)
                } else {
                    null
                }
                if (!TextUtils.isEmpty(userAgent)) {
                    (requestToSet.headers as MutableMap<String, String?>)["User-Agent"] = userAgent
                }

                requestToSet.send()
            }
        }
        Callbacks.deliver(
            delegate,
            success
        )
    }
}
