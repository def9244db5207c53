/* Stand-in for Compose UI's ViewConfiguration under an obfuscated name (plain stand-in). */
package androidx.compose.ui.platform;

public interface c2_2 {
    long getLongPressTimeoutMillis();
}
