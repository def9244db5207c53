package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class rm2 implements xq_2 {
    public final Bundle fields;

    public rm2(Bundle fields) {
        this.fields = fields;
    }

    public static rm2 a(Bundle bundle) {
        return new rm2(new Bundle(bundle));
    }
}
