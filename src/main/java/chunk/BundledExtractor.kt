package chunk

import androidx.media3.common.Format
import extraction.Extractor

/** An extractor bundled with the primary track type and format it reads. */
class BundledExtractor(@JvmField val extractor: Extractor, @JvmField val trackType: Int, @JvmField val format: Format)
