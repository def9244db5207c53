package yads;

import android.os.Bundle;

/** A Yandex player value rebuilt from a Bundle: it keeps a copy of the stored fields. */
public final class fd2 implements xq_2 {
    public final Bundle fields;

    public fd2(Bundle fields) {
        this.fields = fields;
    }

    public static fd2 b(Bundle bundle) {
        return new fd2(new Bundle(bundle));
    }
}
