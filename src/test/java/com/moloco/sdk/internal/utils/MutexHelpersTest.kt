/*
 * Checks that withLockCoroutine returns its action's value and leaves the Mutex unlocked both
 * after success and after the action throws.
 */
package com.moloco.sdk.internal.utils

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MutexHelpersTest {
    @Test
    fun withLockRunsTheActionAndAlwaysUnlocks() {
        val m = Mutex()
        assertEquals(42, runBlocking { m.withLockCoroutine { 42 } })
        assertFalse(m.isLocked)
        // runCatching swallows the error rethrown by runBlocking so the lock state can still be
        // checked.
        runCatching { runBlocking { m.withLockCoroutine { error("fails") } } }
        assertFalse(m.isLocked)
    }
}
