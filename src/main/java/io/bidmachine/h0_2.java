/*
 * Holds a flag that starts false and can be set atomically, plus a volatile nullable string that
 * other threads see at once.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class h0_2 {
    @NonNull
    public final AtomicBoolean a = new AtomicBoolean(false);
    @Nullable
    public volatile String b;

}
