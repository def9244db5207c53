/* Stand-in for Compose animation's Animatable under an obfuscated name (plain stand-in): a float value. */
package j0;

public final class e_2 {
    public volatile float value;

    public e_2(float value) {
        this.value = value;
    }
}
