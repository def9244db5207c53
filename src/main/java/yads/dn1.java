package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class dn1 implements xq_2 {
    public final Bundle fields;

    public dn1(Bundle fields) {
        this.fields = fields;
    }

    public static dn1 a(Bundle bundle) {
        return new dn1(new Bundle(bundle));
    }
}
