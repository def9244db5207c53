/*
 * Stand-in for the Compose runtime's ComposerImpl under its obfuscated name (androidx.compose.runtime, a
 * served library): each call of lowered code hands on to the real Composer it wraps.
 */
package w0;

import androidx.compose.runtime.Composer;

public final class c0_2 implements k_2 {
    public final Composer real;

    public c0_2(Composer real) {
        this.real = real;
    }

    /** The composer lowered code gets for a real one (itself when it is already wrapped). */
    public static k_2 of(Object composer) {
        return composer instanceof k_2 ? (k_2) composer : new c0_2((Composer) composer);
    }

    /** The real composer behind a composer lowered code holds. */
    public static Composer unwrap(Object composer) {
        return composer instanceof c0_2 ? ((c0_2) composer).real : (Composer) composer;
    }

    /** skipping */
    public boolean x() {
        return real.getSkipping();
    }

    /** skipToGroupEnd */
    public void O() {
        real.skipToGroupEnd();
    }

    /** startReplaceGroup */
    public void U(int key) {
        real.startReplaceGroup(key);
    }

    /** end of the group opened last */
    public void q(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
    }

    /** rememberedValue, with the runtime's empty slot given as j_2.b */
    public Object A() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? j_2.b : value;
    }

    /** updateRememberedValue */
    public void f0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed */
    public boolean f(Object value) {
        return real.changed(value);
    }

    /** changed */
    public boolean d(int value) {
        return real.changed(value);
    }
}
