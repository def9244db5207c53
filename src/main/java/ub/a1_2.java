package ub;

public final class a1_2 {
    private a1_2() {
    }

    public static void x(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Fails with template, its %s replaced by value, unless expression holds. */
    public static void v(long value, boolean expression, String template) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    /** Appends every parameter of source to target. */
    public static void p(jp.z_2 target, jp.z_2 source) {
        target.appendAll(source);
    }

    /** The application context: of the given context, else of the one the app keeps in services.ServiceLocator. */
    public static android.content.Context h(android.content.Context context) {
        android.content.Context c = context != null ? context : services.ServiceLocator.getContext();
        return c != null ? c.getApplicationContext() : null;
    }
}
