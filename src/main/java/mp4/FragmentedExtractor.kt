package mp4

import androidx.media3.common.Format
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import extraction.Extractor
import extraction.TrackOutput
import text.ParserFactory

/** Reads fragmented MP4 files: hands on to media3's FragmentedMp4Extractor. */
class FragmentedExtractor(
    @JvmField val parserFactory: ParserFactory,
    @JvmField val flags: Int,
    @JvmField val timestampAdjuster: Any?,
    @JvmField val sideloadedTrack: Any?,
    @JvmField val closedCaptionFormats: List<Format>,
    @JvmField val eventOutput: TrackOutput?,
) : Extractor, androidx.media3.extractor.Extractor by FragmentedMp4Extractor(
    parserFactory, flags,
    timestampAdjuster as? androidx.media3.common.util.TimestampAdjuster,
    sideloadedTrack as? androidx.media3.extractor.mp4.Track,
    closedCaptionFormats, eventOutput as? androidx.media3.extractor.TrackOutput
)
