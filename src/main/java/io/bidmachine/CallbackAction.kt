/*
 * Turns an integer kind into a single call on an AdProcessCallback, so a callback event can be
 * passed around as a function value. The companion holds one shared instance for each kind from 0
 * to 7, named after the method it ends up calling.
 */
package io.bidmachine

class CallbackAction(@JvmField val kind: Int) : (AdProcessCallback) -> Unit {

    override fun invoke(callback: AdProcessCallback) {
        val i = kind
        if (i == 0) {
            callback.processClickVerified()
            return
        }
        if (i == 1) {
            callback.processClosed()
            return
        }
        if (i == 2) {
            callback.processDestroy()
            return
        }
        if (i == 3) {
            callback.processExpired()
            return
        }
        if (i == 4) {
            callback.processFillAd()
            return
        }
        if (i == 5) {
            callback.processFinished()
        } else if (i != 6) {
            callback.processShown()
        } else {
            callback.processLoadSuccess()
        }
    }

    /**
     * The constructor takes any Int, but these eight instances cover kinds 0 to 7.
     */
    companion object {
        @JvmField
        val closed = CallbackAction(1)

        @JvmField
        val clickVerified = CallbackAction(0)

        @JvmField
        val destroy = CallbackAction(2)

        @JvmField
        val expired = CallbackAction(3)

        @JvmField
        val fillAd = CallbackAction(4)

        @JvmField
        val finished = CallbackAction(5)

        @JvmField
        val loadSuccess = CallbackAction(6)

        @JvmField
        val shown = CallbackAction(7)
    }
}
