/* Stand-in for Compose UI's TextForegroundStyle under an obfuscated name (plain stand-in): a() is its colour; a(color) makes one. */
package r2;

public interface f_2 {
    long a();

    static f_2 a(long color) {
        return () -> color;
    }
}
