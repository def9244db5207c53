/*
 * Tests RemoteServiceProxy, a Binder client, against an in-process Binder. That Binder checks the
 * interface token, records the transaction code with the first int and two strings of the request,
 * then writes a canned reply. Binder.transact on a local Binder calls onTransact directly, so no
 * service connection is needed. Each test pins the code and leading int that one proxy method
 * sends, and how the proxy decodes the reply: a plain int, a Bundle behind a presence flag, or a
 * rethrown exception.
 */
package io.bidmachine.analytics.internal.binder

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import io.bidmachine.analytics.internal.binder.RemoteService.RemoteServiceProxy
import io.bidmachine.analytics.internal.version.VersionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteServiceTest {

    /**
     * answer writes the reply; only the first three request fields are recorded, and Bundle
     * arguments are left unread.
     */
    private class FakeService(private val answer: (Parcel) -> Unit) : Binder() {
        var code = -1
        val request = mutableListOf<Any?>()

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // enforceInterface throws SecurityException if the proxy wrote a different interface
            // token, which fails the call.
            data.enforceInterface(RemoteServiceProxy.descriptor)
            this.code = code
            request += data.readInt()
            request += data.readString()
            request += data.readString()
            // reply is non-null for calls that wait for an answer; the !! fails the test if the
            // proxy sends a one-way call.
            answer(reply!!)
            return true
        }
    }

    // A call goes out with the interface token, its code and fields, and reads the reply.
    @Test
    fun getCodeSendsVersionFieldsAndReadsTheAnswer() {
        val service = FakeService { it.writeNoException(); it.writeInt(0) }
        val proxy = RemoteServiceProxy(service)
        assertEquals(0, proxy.getCode(RemoteServiceProxy.V1, "pkg", "inapp"))
        assertEquals(1, service.code)
        // The leading int depends on the method even for the same V1 argument: 27 here, 6 for
        // getBundle and 20 for getBundleWithExtras.
        assertEquals(listOf(27, "pkg", "inapp"), service.request)
        assertSame(service, proxy.asBinder())
    }

    @Test
    fun bundleRepliesAndTheNullMarker() {
        val answer = Bundle().apply { putString("k", "v") }
        val service = FakeService {
            it.writeNoException()
            // 1 marks that a Bundle follows; the 0 written further down makes the proxy return
            // null.
            it.writeInt(1)
            answer.writeToParcel(it, 0)
        }
        val proxy = RemoteServiceProxy(service)
        assertEquals("v", proxy.getBundle(RemoteServiceProxy.V1, "pkg", "subs", Bundle())!!.getString("k"))
        assertEquals(9, service.code)
        assertEquals(6, service.request[0])

        val empty = FakeService { it.writeNoException(); it.writeInt(0) }
        assertNull(RemoteServiceProxy(empty).getBundleWithExtras(RemoteServiceProxy.V1, "pkg", "subs", Bundle(), Bundle()))
        assertEquals(901, empty.code)
        assertEquals(20, empty.request[0])
    }

    @Test
    fun remoteExceptionIsRethrown() {
        // writeException puts the exception into the reply, and the proxy's readException rethrows
        // it with the same type and message.
        val service = FakeService { it.writeException(IllegalStateException("refused")) }
        try {
            RemoteServiceProxy(service).getAltBundle(RemoteServiceProxy.V3, "pkg", "inapp", Bundle())
            fail()
        } catch (expected: IllegalStateException) {
            assertEquals("refused", expected.message)
        }
        assertEquals(11, service.code)
        assertEquals(9, service.request[0])
    }

    @Test
    fun versionPicksTheFirstThresholdNotExceeded() {
        // The expected picks: "2" gives V3, "10.5" gives V11, and "99", beyond every threshold,
        // falls back to V1.
        assertEquals(RemoteServiceProxy.V3, RemoteServiceProxy.selectVersion(VersionSource("2")))
        assertEquals(RemoteServiceProxy.V11, RemoteServiceProxy.selectVersion(VersionSource("10.5")))
        assertEquals(RemoteServiceProxy.V1, RemoteServiceProxy.selectVersion(VersionSource("99")))
    }
}
