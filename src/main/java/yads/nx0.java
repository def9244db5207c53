package yads;

/** A value handed to a Yandex ads callback. */
public class nx0 implements xq_2 {
    /** The fields it was rebuilt from, when it came from a Bundle. */
    public android.os.Bundle fields;

    /** Rebuilds one from a Bundle, keeping a copy of the stored fields. */
    public static nx0 a(android.os.Bundle bundle) {
        nx0 value = new nx0();
        value.fields = new android.os.Bundle(bundle);
        return value;
    }
}
