/* Stand-in for media3's AuxEffectInfo under its obfuscated name (outside code). */
package j4;

public final class g_2 {
}
