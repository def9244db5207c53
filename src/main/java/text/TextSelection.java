package text;

/** A text range packed into one long: start in the high 32 bits, end in the low 32 bits. */
public final class TextSelection {
    public final long packed;

    public TextSelection(int start, int end) {
        this.packed = ((long) start << 32) | (end & 0xffffffffL);
    }
}
