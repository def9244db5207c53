/* Stand-in for media3's Extractor under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): a(data) reads the data and gives the chunk index found, or null. */
package t5;

public interface r_2 {
    k_2 a(byte[] data) throws java.io.IOException;
}
