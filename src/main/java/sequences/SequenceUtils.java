package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequence helpers handed on to kotlin.sequences.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** A sequence that may be iterated only once. */
    public static <T> Sequence<T> oneShot(Sequence<T> sequence) {
        return SequencesKt.constrainOnce(sequence);
    }
}
