package codec;

/**
 * Size scaling of the colour sampler.
 */
public final class Base64Decoder {

    private Base64Decoder() {
    }

    /** value times factor, but no more than max. */
    public static float scale(int value, float max, float factor) {
        return Math.min(value * factor, max);
    }
}
