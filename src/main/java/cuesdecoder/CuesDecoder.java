package cuesdecoder;

import subtitle.SubtitleOutputBuffer;

import java.util.ArrayDeque;

/** Decodes cues; released output buffers go back to availableOutputs. */
public class CuesDecoder {
    public final ArrayDeque<SubtitleOutputBuffer> availableOutputs = new ArrayDeque<>();
}
