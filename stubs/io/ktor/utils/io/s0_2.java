/* Stand-in for ktor's CloseToken under its obfuscated name (outside code): why a channel closed (null cause = normal close). */
package io.ktor.utils.io;

public final class s0_2 {
    public final Throwable cause;

    public s0_2(Throwable cause) {
        this.cause = cause;
    }
}
