package video

import androidx.media3.common.Format
import player.ReuseEvaluation

/** Told of the video renderer's events. */
interface VideoEventSink {
    fun onVideoInputFormatChanged(format: Format?, evaluation: ReuseEvaluation?)
}
