/* Stand-in for ktor's decoded-parameters view under its obfuscated name (outside code): reads the encoded parameters, decoded by ktor's decodeURLQueryComponent. */
package jp;

import java.nio.charset.StandardCharsets;

import io.ktor.http.CodecsKt;

public final class h0_2 {
    public final z_2 encoded;

    public h0_2(z_2 encoded) {
        this.encoded = encoded;
    }

    public String get(String name) {
        for (String key : encoded.values.keySet()) {
            if (CodecsKt.decodeURLQueryComponent(key, 0, key.length(), false, StandardCharsets.UTF_8).equals(name)) {
                String value = encoded.get(key);
                return value == null ? null : CodecsKt.decodeURLQueryComponent(value, 0, value.length(), true, StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
