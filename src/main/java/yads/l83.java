package yads;

/** A Yandex track group. */
public class l83 implements xq_2 {
    /** The fields it was rebuilt from, when it came from a Bundle. */
    public android.os.Bundle fields;

    /** Rebuilds one from a Bundle, keeping a copy of the stored fields. */
    public static l83 a(android.os.Bundle bundle) {
        l83 value = new l83();
        value.fields = new android.os.Bundle(bundle);
        return value;
    }
}
