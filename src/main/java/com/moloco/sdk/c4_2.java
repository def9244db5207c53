package com.moloco.sdk;

/**
 * A message of two floats, width and height, held as a FloatMessage; d() gives its builder.
 */
public final class c4_2 {
    public final FloatMessage message;

    private c4_2(FloatMessage message) {
        this.message = message;
    }

    public static Builder d() {
        return new Builder();
    }

    /** Sets width (a) and height (b) through a FloatFieldBuilder. */
    public static final class Builder {
        private final FloatFieldBuilder builder = new FloatFieldBuilder();

        public void a(float width) {
            builder.setWidth(width);
        }

        public void b(float height) {
            builder.setHeight(height);
        }

        public c4_2 build() {
            return new c4_2(builder.build());
        }
    }
}
