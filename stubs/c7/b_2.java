/* Stand-in for a bundled ExoPlayer copy's extractor input under its obfuscated name (outside code). */
package c7;

public class b_2 {
}
