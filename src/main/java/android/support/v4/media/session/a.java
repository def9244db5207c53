package android.support.v4.media.session;

/** String-building helper. */
public final class a {
    private a() {
    }

    public static String q(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Appends the three parts to the builder and gives the text.
     */
    public static String r(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
