/*
 * Holds an optional name, a logger tagged "AdResponseLoader" and a mutable ReferenceUpdater task
 * that starts out null.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.TaggedLogger;
import ud.ReferenceUpdater;

public final class AdResponseLoader {

    @Nullable
    public final String name;

    @NonNull
    public final TaggedLogger logger;

    @Nullable
    public ReferenceUpdater task;

    public AdResponseLoader(@Nullable String name) {
        this.logger = new TaggedLogger("AdResponseLoader");
        this.name = name;
    }

}
