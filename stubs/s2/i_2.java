/* Stand-in for Compose UI's LayoutDirection under an obfuscated name (plain stand-in). */
package s2;

public enum i_2 {
    Ltr,
    Rtl
}
