package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class d6_2 implements xq_2 {
    public final Bundle fields;

    public d6_2(Bundle fields) {
        this.fields = fields;
    }

    public static d6_2 a(Bundle bundle) {
        return new d6_2(new Bundle(bundle));
    }
}
