package com.moloco.sdk.internal.http

/**
 * The setup block of the SDK's HTTP client (kind 0): it is given the session and storage data
 * that requests report. The client takes no further settings.
 */
class HttpClientSetup(val sessionData: Any?, val storageData: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(config: Any?) {
    }
}
