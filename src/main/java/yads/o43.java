package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class o43 implements xq_2 {
    public final Bundle fields;

    public o43(Bundle fields) {
        this.fields = fields;
    }

    public static o43 b(Bundle bundle) {
        return new o43(new Bundle(bundle));
    }
}
