package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class gn1 implements xq_2 {
    public final Bundle fields;

    public gn1(Bundle fields) {
        this.fields = fields;
    }

    public static gn1 a(Bundle bundle) {
        return new gn1(new Bundle(bundle));
    }
}
