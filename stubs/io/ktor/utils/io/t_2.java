/* Stand-in for ktor's ByteReadChannel under its obfuscated name (outside code): a channel bytes are read from. */
package io.ktor.utils.io;

public interface t_2 {
}
