/* Stand-in for Compose UI's FontFamily.Resolver under an obfuscated name (plain stand-in). */
package l2;

public interface f_2 {
}
