package text

/** A parser for one subtitle MIME type. */
class SubtitleParser(@JvmField val mimeType: String)
