package mp4

import androidx.media3.common.Format
import extraction.Extractor
import extraction.TrackOutput
import text.ParserFactory

/** Reads fragmented MP4 files. */
class FragmentedExtractor(
    @JvmField val parserFactory: ParserFactory,
    @JvmField val flags: Int,
    @JvmField val timestampAdjuster: Any?,
    @JvmField val sideloadedTrack: Any?,
    @JvmField val closedCaptionFormats: List<Format>,
    @JvmField val eventOutput: TrackOutput?,
) : Extractor
