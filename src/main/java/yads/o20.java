package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class o20 implements xq_2 {
    public final Bundle fields;

    public o20(Bundle fields) {
        this.fields = fields;
    }

    public static o20 a(Bundle bundle) {
        return new o20(new Bundle(bundle));
    }
}
