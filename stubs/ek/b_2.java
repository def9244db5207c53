/* Stand-in for Guava's math preconditions (t) and Compose foundation's background modifier (l, handed on to the served one through n0.Foundation) under one obfuscated name (outside code). */
package ek;

public final class b_2 {
    private b_2() {
    }

    public static void t(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /** background(color, shape) on modifier */
    public static h1.m_2 l(h1.m_2 modifier, long color, Object shape) {
        return modifier.B(new Background(color, shape));
    }

    /** A background modifier: the real background (a served library). */
    public static final class Background implements h1.m_2 {
        public final long color;
        public final Object shape;

        public Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public androidx.compose.ui.Modifier real() {
            return n0.Foundation.background(color, shape);
        }
    }
}
