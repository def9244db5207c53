package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class i73 implements xq_2 {
    public final Bundle fields;

    public i73(Bundle fields) {
        this.fields = fields;
    }

    public static i73 b(Bundle bundle) {
        return new i73(new Bundle(bundle));
    }
}
