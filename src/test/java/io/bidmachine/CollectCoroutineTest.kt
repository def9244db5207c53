package io.bidmachine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectCoroutineTest {

    // B16: the collected map reaches the service listener when the body is launched as a coroutine.
    @Test
    @Suppress("UNCHECKED_CAST")
    fun launchedBodyHandsTheMapToTheListener() {
        val received = mutableListOf<Map<*, *>>()
        val service = CollectService { received += it }
        val map = mapOf("k" to "v")
        val body = CollectMapCoroutine(service, map, null) as suspend CoroutineScope.() -> Unit
        val job = CoroutineScope(Dispatchers.Unconfined).launch(block = body)
        assertTrue(job.isCompleted)
        assertEquals(listOf(map), received)
        assertSame(Unit, CollectMapCoroutine(service, map, null).invoke(CoroutineScope(Dispatchers.Unconfined), null))
        assertEquals(2, received.size)
    }

    @Test
    fun resumedCallDeliversTheCollectedMap() {
        val received = mutableListOf<Map<*, *>>()
        val service = CollectService { received += it }
        service.data["a"] = 1
        ResumableCall(service, null).invokeSuspend(Unit)
        assertEquals(mapOf("a" to 1), received.single())
    }
}
