/*
 * A CharSequence over a plain String: length, charAt and toString read the string directly.
 */
package text;

/** Text with styles; the plain text is text. */
public final class StyledText implements CharSequence {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Slices stay StyledText; out-of-range bounds throw as String.substring does.
        return new StyledText(text.substring(start, end));
    }

    @Override
    public String toString() {
        return text;
    }
}
