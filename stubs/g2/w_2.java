/* Stand-in for Compose UI's TtsAnnotation under an obfuscated name (plain stand-in). */
package g2;

public abstract class w_2 {
}
