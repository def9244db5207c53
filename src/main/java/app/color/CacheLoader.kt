/*
 * The suspend steps are written out by hand. Label 0 checks the cache and calls the decoder, and
 * label 1 takes the decoder's resumed result.
 */
package app.color

import android.graphics.Bitmap
import android.os.SystemClock
import coroutine.ContinuationImpl
import coroutine.Resumable
import io.bidmachine.j1_2

/**
 * Colours sampled by [decoder], kept in [cache] by key: a key sampled before is answered from the
 * cache.
 */
class CacheLoader(@JvmField val cache: ResultHolder, @JvmField val decoder: BitmapDecoder) {

    fun apply(key: String?, bitmap: Bitmap?, completion: Resumable): Any? {
        // A frame with its high bit set is being resumed; clearing the bit reuses it.
        val frame = if (completion is CacheLoadContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            CacheLoadContinuation(this, completion)
        }
        val colour: Any?
        when (frame.label) {
            0 -> {
                // A null key skips the lookup and is never stored, so such calls always sample
                // again.
                if (key != null) cache.results[key]?.let { return it }
                frame.`L$0` = this
                frame.`L$1` = key
                frame.`L$2` = SystemClock.uptimeMillis()
                frame.label = 1
                colour = decoder.apply(bitmap, null, frame)
                // The frame is handed back; resuming it re-enters with label 1.
                if (colour === ContinuationImpl.SUSPENDED) return colour
            }
            1 -> {
                j1_2.Z0(frame.result)
                colour = frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only an Int is cached; a null result is returned uncached, so that key is sampled again.
        if (colour is Int) frame.`L$1`?.let { cache.results[it] = colour }
        return colour
    }
}
