/*
 * Sends the stored AdError to processLoadFail when kind is 0, and to processShowFail for any other
 * kind.
 */
package io.bidmachine

import errors.AdError

class CallbackErrorAction(
    @JvmField val kind: Int,
    @JvmField val error: AdError
) : (AdProcessCallback) -> Unit {

    override fun invoke(callback: AdProcessCallback) {
        if (kind == 0) {
            callback.processLoadFail(error)
            return
        }
        callback.processShowFail(error)
    }
}
