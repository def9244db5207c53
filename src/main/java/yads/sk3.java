package yads;

/** A Yandex ad-loader result value. */
public class sk3 implements xq_2 {
    /** The fields it was rebuilt from, when it came from a Bundle. */
    public android.os.Bundle fields;

    /** Rebuilds one from a Bundle, keeping a copy of the stored fields. */
    public static sk3 a(android.os.Bundle bundle) {
        sk3 value = new sk3();
        value.fields = new android.os.Bundle(bundle);
        return value;
    }
}
