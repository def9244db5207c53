package iab

/** An IAB (MRAID/VAST) error of a creative. */
class IabError(@JvmField val code: Int, @JvmField val message: String)
