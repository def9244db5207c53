package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class bf0 implements xq_2 {
    public final Bundle fields;

    public bf0(Bundle fields) {
        this.fields = fields;
    }

    public static bf0 a(Bundle bundle) {
        return new bf0(new Bundle(bundle));
    }
}
