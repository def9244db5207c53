/* Stand-in for media3's AudioAttributes under its obfuscated name (outside code). */
package j4;

public final class f_2 {
}
