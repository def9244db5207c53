/*
 * An action that carries decoder counters and is dispatched on a type code. Only type 1 changes
 * state, by adding the counters to a playback session's running totals.
 */
package playback;

import common.Action;

import decoder.DecoderCounters;

public final class CounterEvent implements Action {
    public final DecoderCounters counters;
    public final int type;

    public CounterEvent(int i, EventTime logger, DecoderCounters decoderCounters) {
        this.type = i;
        this.counters = decoderCounters;
    }

    public void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((GameCore) obj).getClass();
                return;
            case 1:
                // Type 1 needs a PlaybackSessionImpl target. For example, a session total of 10
                // dropped buffers plus counters showing 5 gives 15, and rendered buffers are
                // summed the same way.
                PlaybackSessionImpl playbackSessionImpl = (PlaybackSessionImpl) ((GameCore) obj);
                playbackSessionImpl.droppedCount += this.counters.droppedBufferCount;
                playbackSessionImpl.renderedCount += this.counters.renderedBufferCount;
                return;
            case 2:
                ((GameCore) obj).getClass();
                return;
            default:
                ((GameCore) obj).getClass();
                return;
        }
    }
}
