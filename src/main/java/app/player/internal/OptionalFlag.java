/*
 * Holds a boolean that may be absent: hasValue says whether value was supplied. The no-argument
 * constructor yields an absent flag with value false.
 */
package app.player.internal;

import java.util.Arrays;

import div.serialization.generated.MultiTypeHandler;

public final class OptionalFlag extends OptionalBase {
    static public final MultiTypeHandler SPEC = new MultiTypeHandler(12);

    public final boolean hasValue;
    public final boolean value;

    public OptionalFlag() {
        this.hasValue = false;
        this.value = false;
    }

    public OptionalFlag(boolean value) {
        this.hasValue = true;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OptionalFlag)) return false;
        OptionalFlag another = (OptionalFlag) other;
        // Equality and hashCode both use the pair of fields, so an absent flag never equals a
        // present false, even though both hold value false.
        return value == another.value && hasValue == another.hasValue;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{hasValue, value});
    }
}
