/* Stand-in for Compose foundation's BoxScope under an obfuscated name (a served library): of gives the real scope under this type. */
package n0;

public interface p_2 {

    /** The real BoxScope under the short name. */
    static p_2 of(androidx.compose.foundation.layout.BoxScope scope) {
        return new Real(scope);
    }

    final class Real implements p_2 {
        public final androidx.compose.foundation.layout.BoxScope real;

        Real(androidx.compose.foundation.layout.BoxScope real) {
            this.real = real;
        }
    }
}
