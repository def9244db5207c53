package android.support.v4.media.session;

/** String-building helper. */
public final class a {
    private a() {
    }

    public static String q(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
