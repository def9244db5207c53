package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class mx implements xq_2 {
    public final Bundle fields;

    public mx(Bundle fields) {
        this.fields = fields;
    }

    public static mx a(Bundle bundle) {
        return new mx(new Bundle(bundle));
    }
}
