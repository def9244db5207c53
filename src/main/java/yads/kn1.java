package yads;

/** A Yandex ad-loader result value. */
public class kn1 implements xq_2 {
    /** The fields it was rebuilt from, when it came from a Bundle. */
    public android.os.Bundle fields;

    /** Rebuilds one from a Bundle, keeping a copy of the stored fields. */
    public static kn1 a(android.os.Bundle bundle) {
        kn1 value = new kn1();
        value.fields = new android.os.Bundle(bundle);
        return value;
    }
}
