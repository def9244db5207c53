/*
 * Serializes an identifier holder as a single identifier field through the encoder context; the
 * value must be an Identity or the cast throws, and the static instance keeps no per-call state.
 */
package app.device2;

import ce.c_2;
import ce.d_2;
import ce.e_2;

import java.io.IOException;

public final class IdentifierEncoder implements d_2 {
    public static final IdentifierEncoder instance = new IdentifierEncoder();
    public static final c_2 IDENTIFIER_KEY = c_2.b("identifier");

    @Override // ce.d_2
    public final void a(Object obj, Object obj2) throws IOException {
        ((e_2) obj2).a(IDENTIFIER_KEY, ((Identity) ((Identifiable) obj)).identifier);
    }
}
