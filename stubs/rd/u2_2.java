/* Stand-in for Crashlytics' report charset holder (shrunk name; Firebase is not served). */
package rd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class u2_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private u2_2() {
    }
}
