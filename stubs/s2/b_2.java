/* Stand-in for Compose UI's Density under an obfuscated name (plain stand-in). */
package s2;

public interface b_2 {
    float getDensity();

    float getFontScale();
}
