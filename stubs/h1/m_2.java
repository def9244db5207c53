/* Stand-in for Compose UI's Modifier under an obfuscated name (androidx.compose.ui, a served library): real() gives the real Modifier it stands for. */
package h1;

import androidx.compose.ui.Modifier;

public interface m_2 {

    /** The real modifier (the empty one unless the short name holds one). */
    default Modifier real() {
        return Modifier.Companion;
    }

    /** then: this modifier followed by other */
    default m_2 B(m_2 other) {
        return other == k_2.b ? this : new e_2(this, other);
    }

    /** A real modifier under the short name. */
    static m_2 of(Modifier modifier) {
        return new m_2() {
            @Override
            public Modifier real() {
                return modifier;
            }
        };
    }

    /** The real modifier of a short name that may be null (the empty one). */
    static Modifier real(m_2 modifier) {
        return modifier == null ? Modifier.Companion : modifier.real();
    }
}
