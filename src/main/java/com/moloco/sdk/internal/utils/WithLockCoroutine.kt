package com.moloco.sdk.internal.utils

import kotlinx.coroutines.sync.Mutex

// Runs action while holding this mutex without a lock owner, releasing it even if action throws.
internal suspend inline fun <T> Mutex.withLockCoroutine(action: suspend () -> T): T {
    // Mutex is not reentrant; calling this again inside action suspends forever.
    lock(null)
    try {
        return action()
    } finally {
        unlock(null)
    }
}
