/* Stand-in for a bundled ExoPlayer copy's Metadata under its obfuscated name (outside code): the entries in order. */
package dk;

import java.util.List;

public final class z_2 {
    public final List<?> entries;

    public z_2(List<?> entries) {
        this.entries = entries;
    }
}
