/*
 * Immutable value tying a cue list to its start time and duration, all set once in the
 * constructor.
 */
package subtitle;

import collect.FixedList;

/** Cues with their start time and duration. */
public final class TimedCues {
    public final FixedList cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(FixedList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
