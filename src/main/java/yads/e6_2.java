package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class e6_2 implements xq_2 {
    public final Bundle fields;

    public e6_2(Bundle fields) {
        this.fields = fields;
    }

    public static e6_2 a(Bundle bundle) {
        return new e6_2(new Bundle(bundle));
    }
}
