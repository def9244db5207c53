package processing;

import audio.AudioProcessor;

/** The stage placed after the given processors, before the final one. */
public class TailAudioProcessor implements AudioProcessor {
}
