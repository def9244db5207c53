package mraid

import java.util.concurrent.atomic.AtomicBoolean

/** An MRAID creative being shown; [isMraid] marks creatives that talk to the MRAID bridge. */
class MraidAd(val isMraid: Boolean) {
    @JvmField
    val closed = AtomicBoolean(false)

    @JvmField
    val destroyed = AtomicBoolean(false)

    /** Adds the MRAID bridge script in front of a creative that does not load it itself. */
    fun processCreativeAdm(adm: String): String =
        if (adm.contains("mraid.js")) adm else "<script src=\"mraid.js\"></script>$adm"

    fun destroy() {
        destroyed.set(true)
    }
}
