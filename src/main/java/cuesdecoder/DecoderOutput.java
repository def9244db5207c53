package cuesdecoder;

import subtitle.SubtitleOutputBuffer;

/** An output buffer of the cues decoder. */
public class DecoderOutput extends SubtitleOutputBuffer {
}
