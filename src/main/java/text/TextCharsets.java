package text;

import java.nio.charset.Charset;

/**
 * The default text charset (UTF-8), as kotlin.text.Charsets gives it.
 */
public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
