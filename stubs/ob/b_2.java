/* Stand-in for a bundled ExoPlayer copy's metadata input buffer under its obfuscated name (outside code): data e and flags. */
package ob;

import java.nio.ByteBuffer;

public class b_2 {
    public ByteBuffer e;
    public int flags;

    /** Whether all bits of flag are set. */
    public final boolean h(int flag) {
        return (flags & flag) == flag;
    }
}
