package com.moloco.sdk.internal.scheduling;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The SDK's scheduling scope: a_4 runs on the main thread.
 */
public final class c_2 {
    public static final CoroutineScope a_4 = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    private c_2() {
    }
}
