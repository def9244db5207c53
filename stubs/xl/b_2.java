/* Stand-in for a bundled ExoPlayer copy's Atom helpers under an obfuscated name (outside code): c gives the version byte of a full-atom header word. */
package xl;

public final class b_2 {
    private b_2() {
    }

    public static int c(int fullAtomInt) {
        return (fullAtomInt >> 24) & 0xFF;
    }
}
