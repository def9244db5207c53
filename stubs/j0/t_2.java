/* Stand-in for Compose animation's Animatable factory under an obfuscated name (a served library): a gives the real Animatable of a float (j0.e_2). */
package j0;

public final class t_2 {
    private t_2() {
    }

    public static e_2 a(float initialValue) {
        return new e_2(initialValue);
    }
}
