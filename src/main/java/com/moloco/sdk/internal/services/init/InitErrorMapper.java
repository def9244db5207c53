/*
 * Builds a lookup table sized to the number of InitError constants, mapping indices 0 to 5 to the
 * values 2, 3, 4, 5, 6 and 1. Each entry is set in its own try block that catches
 * NoSuchFieldError, so one failed entry does not stop the rest; indices past 5 stay 0.
 */
package com.moloco.sdk.internal.services.init;

/**
 * Switch mapping over the {@link InitError} values.
 */
public abstract class InitErrorMapper {
    public static final int[] $SwitchMap$com$moloco$sdk$internal$services$init$InitError;

    static {
        // Needs at least six constants; a shorter array makes is[5] throw
        // ArrayIndexOutOfBoundsException, which is not caught.
        int[] is = new int[InitError.values().length];
        try {
            InitError error = InitError.RequestTimeout;
            is[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InitError error = InitError.RequestTimeout;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InitError error = InitError.RequestTimeout;
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InitError error = InitError.RequestTimeout;
            is[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            InitError error = InitError.RequestTimeout;
            is[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            InitError error = InitError.RequestTimeout;
            is[4] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$internal$services$init$InitError = is;
    }
}
