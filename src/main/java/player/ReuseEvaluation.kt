package player

/** Whether a decoder could be reused for a new format: the decoder's name and the result code. */
class ReuseEvaluation(@JvmField val decoderName: String, @JvmField val result: Int)
