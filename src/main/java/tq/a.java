/*
 * Holds UTF-8 as a shared constant; the private constructor prevents instances.
 */
package tq;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets. */
public final class a {
    public static final Charset a = StandardCharsets.UTF_8;

    private a() {
    }
}
