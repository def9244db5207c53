package lines;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

/**
 * The lines of a reader as a sequence, handed on to kotlin.io's lineSequence.
 */
public final class LineSequence implements Sequence<String> {
    private final Sequence<String> lines;

    public LineSequence(BufferedReader reader) {
        this.lines = TextStreamsKt.lineSequence(reader);
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
