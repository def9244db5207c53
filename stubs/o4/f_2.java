/* Stand-in for media3's DataSource under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): a(spec) reads the bytes the spec names. */
package o4;

import java.io.IOException;

public interface f_2 {
    byte[] a(i_2 spec) throws IOException;
}
