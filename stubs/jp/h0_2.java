/* Stand-in for ktor's decoded-parameters view under its obfuscated name (outside code): reads the encoded parameters, decoded. */
package jp;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class h0_2 {
    public final z_2 encoded;

    public h0_2(z_2 encoded) {
        this.encoded = encoded;
    }

    public String get(String name) {
        for (String key : encoded.values.keySet()) {
            if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(encoded.get(key), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
