/* Stand-in for Compose foundation's Image composable under an obfuscated name (a served library): l hands on to the real Image; m (the static companion, an image URL) keeps the resource it was last asked to show. */
package lb;

public final class b0_2 {
    public static Object lastImage;

    private b0_2() {
    }

    public static void l(Object image, Object contentDescription, Object alignment, h1.m_2 modifier, w0.k_2 composer, int changed, int defaults) {
        Images.image(image, (String) contentDescription, (h1.a) alignment, modifier, w0.c0_2.unwrap(composer), 0);
    }

    /** The static companion image composable: keeps the resource it was last asked to show. */
    public static void m(Object resource, h1.m_2 modifier, w0.k_2 composer, int changed, int defaults) {
        lastImage = resource;
    }

    /** Rebuilds each stored Bundle with the creator, in order. */
    public static wc.s0_2 T(wa.e_2 creator, java.util.List<?> bundles) {
        java.util.List<Object> values = new java.util.ArrayList<>(bundles.size());
        for (Object bundle : bundles) {
            values.add(creator.fromBundle((android.os.Bundle) bundle));
        }
        return new wc.s0_2(values);
    }
}
