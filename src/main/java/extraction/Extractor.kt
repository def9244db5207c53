package extraction

/** A media container reader; a wrapping extractor answers unwrap() with the one it wraps. */
interface Extractor {
    fun unwrap(): Extractor = this
}
