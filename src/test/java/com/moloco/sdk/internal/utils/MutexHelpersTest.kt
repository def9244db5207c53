package com.moloco.sdk.internal.utils

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class MutexHelpersTest {
    @Test
    fun withLockRunsTheActionAndAlwaysUnlocks() {
        val m = Mutex()
        assertEquals(42, runBlocking { m.withLockCoroutine { 42 } })
        assertFalse(m.isLocked)
        runCatching { runBlocking { m.withLockCoroutine { error("fails") } } }
        assertFalse(m.isLocked)
    }

    @Test
    fun contextElementIsFoundByAKeyOfTheSameMutex() {
        val m = Mutex()
        val ctx = EmptyCoroutineContext + ReentrantMutexContextElement(ReentrantMutexContextKey(m))
        assertNotNull(ctx[ReentrantMutexContextKey(m)])
        assertNull(ctx[ReentrantMutexContextKey(Mutex())])
    }
}
