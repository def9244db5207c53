package audio

import androidx.media3.common.Format
import player.ReuseEvaluation

/** Told of the audio renderer's events. */
interface AudioEventSink {
    fun onInputFormatChanged(format: Format?, evaluation: ReuseEvaluation?)
}
