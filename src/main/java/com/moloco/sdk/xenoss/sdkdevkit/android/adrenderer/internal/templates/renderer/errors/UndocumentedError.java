/*
 * Catch-all error and the only leaf type whose constructor lets the caller choose the name and
 * both flags; INSTANCE is "UNKNOWN", not retryable and fatal.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class UndocumentedError extends RendererError {

    public static final UndocumentedError INSTANCE = new UndocumentedError("UNKNOWN", false, true);

    public UndocumentedError(String str, boolean isRetryable, boolean isFatal) {
        super(str, isRetryable, isFatal);
    }

    /**
     * Type-only equality means instances with different names or flags still compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UndocumentedError);
    }

    @Override
    public final int hashCode() {
        return -2068672870;
    }

    /**
     * Returns a fixed label that is not the stored name, so "UNKNOWN" never appears here.
     */
    @Override
    public final String toString() {
        return "UndocumentedTemplateError";
    }
}
