package androidx.preference;

import androidx.collection.SimpleArrayMap;

/** Bridge to PreferenceGroup's package-private id recycle cache (the real androidx class). */
public final class PreferenceGroupAccess {
    private PreferenceGroupAccess() {
    }

    public static SimpleArrayMap<String, Long> idRecycleCache(PreferenceGroup group) {
        return group.mIdRecycleCache;
    }
}
