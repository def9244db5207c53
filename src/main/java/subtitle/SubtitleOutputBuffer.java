package subtitle;

import decoder.OutputBuffer;

/** A decoded subtitle buffer. */
public class SubtitleOutputBuffer extends OutputBuffer {
}
