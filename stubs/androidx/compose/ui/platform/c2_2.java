/* Stand-in for Compose UI's ViewConfiguration under an obfuscated name (a served library): the real interface. */
package androidx.compose.ui.platform;

public interface c2_2 extends ViewConfiguration {
}
