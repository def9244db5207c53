package mraid

/** Tears a closed MRAID creative down (kind 3). */
class MraidCloseTask(private val ad: MraidAd, private val kind: Int) : Runnable {
    override fun run() {
        ad.destroy()
    }
}
