/*
 * Sends raw binder transactions to a remote service through a hand-built proxy, picking each
 * call's transaction code and leading integer from a table chosen by an installer version.
 * selectVersion maps a VersionSource to one VersionInfo, which every call method then takes along
 * with the package name and type. Each call follows the same path: newRequest obtains a parcel and
 * writes the interface token, the method appends its fields in a fixed order, transact sends them
 * and recycles the request, and the method reads the reply and then recycles it. Bundles cross the
 * boundary with a presence marker, written and read by the two private Parcel extensions.
 */
package io.bidmachine.analytics.internal.binder

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import io.bidmachine.analytics.internal.encoding.Codec
import io.bidmachine.analytics.internal.version.VersionSource
import io.ktor.utils.io.t0_2

// Each method uses a version-specific transaction code and request layout.
internal interface RemoteService : IInterface {
    fun getCode(version: RemoteServiceProxy.VersionInfo, packageName: String, type: String): Int
    fun getBundle(
        version: RemoteServiceProxy.VersionInfo,
        packageName: String,
        type: String,
        billingVersion: Bundle
    ): Bundle?

    fun getAltBundle(
        version: RemoteServiceProxy.VersionInfo,
        packageName: String,
        type: String,
        billingVersion: Bundle
    ): Bundle?

    fun getBundleWithExtras(
        version: RemoteServiceProxy.VersionInfo,
        packageName: String,
        type: String,
        billingVersion: Bundle,
        extras: Bundle
    ): Bundle?

    class RemoteServiceProxy(
        private val binder: IBinder,
        private val parcelPool: () -> Parcel = { Parcel.obtain() }
    ) : RemoteService {

        companion object {
            // Interface token written at the start of every request.
            val descriptor: String by t0_2.u {
                // This text must match the token the remote side expects, or the remote rejects
                // every request.
                Codec.decode("Y29tLmFuZHJvaWQudmVuZGluZy5iaWxsaW5nLklJbkFwcEJpbGxpbmdTZXJ2aWNl")
            }

            // Picks the set of the first threshold the given version does not exceed; V1 otherwise.
            fun selectVersion(installerVersion: VersionSource): VersionInfo = with(ServiceVersions) {
                // Branches are tested top to bottom, so a version at or below v3 returns V3 even
                // though it also passes every later threshold. Several Alt entries are the same
                // object as their base, so those ranges get identical values.
                when {
                    installerVersion.compare(v3) <= 0 -> V3
                    installerVersion.compare(v3Alt) <= 0 -> V3Alt
                    installerVersion.compare(v5) <= 0 -> V5
                    installerVersion.compare(v5Alt) <= 0 -> V5Alt
                    installerVersion.compare(v6) <= 0 -> V6
                    installerVersion.compare(v6Alt) <= 0 -> V6Alt
                    installerVersion.compare(v7) <= 0 -> V7
                    installerVersion.compare(v8) <= 0 -> V8
                    installerVersion.compare(v8Alt) <= 0 -> V8Alt
                    installerVersion.compare(v8Alt2) <= 0 -> V8Alt2
                    installerVersion.compare(v9) <= 0 -> V9
                    installerVersion.compare(v10) <= 0 -> V10
                    installerVersion.compare(v11) <= 0 -> V11
                    installerVersion.compare(v12) <= 0 -> V12
                    else -> V1
                }
            }

            /**
             * In declaration order V1 is code 1, minor 27, extra 11, patch 26, origin 9, counter
             * 6, level 901, revision 20. Each later set copies the one before and overrides only
             * the named fields, so V3 becomes 1, 17, 11, 9, 9, 6, 901, 17.
             */
            val V1 = VersionInfo(1, 27, 11, 26, 9, 6, 901, 20)
            val V3 = V1.copy(minor = 17, patch = 9, revision = 17)
            val V3Alt = V3
            val V5 = V3Alt.copy(minor = 19, patch = 19)
            val V5Alt = V5
            val V6 = V5Alt.copy(minor = 20, revision = 20)
            val V6Alt = V6
            val V7 = V6Alt.copy(minor = 21)
            val V8 = V7.copy(minor = 22)
            val V8Alt = V8
            val V8Alt2 = V8Alt
            val V9 = V8Alt2.copy(minor = 23)
            val V10 = V9.copy(minor = 23)
            /**
             * V11 and V12 also change patch, which only getAltBundle reads.
             */
            val V11 = V10.copy(minor = 25, patch = 24)
            val V12 = V11.copy(minor = 27, patch = 26)
        }

        // Per-version request values and transaction codes.
        data class VersionInfo(
            val code: Int,
            val minor: Int,
            val extra: Int,
            val patch: Int,
            val origin: Int,
            val counter: Int,
            val level: Int,
            val revision: Int,
        ) {
            // Keeps the default identity-based string form.
            override fun toString(): String = super.toString()
        }

        // Writes version.minor, the package name and the type, sends them under transaction code
        // version.code, and returns the single int in the reply. With V1 this writes 27 and sends
        // on code 1.
        override fun getCode(version: VersionInfo, packageName: String, type: String): Int {
            val data = newRequest()
            val reply: Parcel
            data.writeInt(
                version.minor
            )
            data.writeString(packageName)
            data.writeString(type)
            // transact recycles data, so data must not be touched after this call.
            reply = transact(version.code, data)
            val result = reply.readInt()
            reply.recycle()
            return result
        }

        // The leading int comes from counter and the transaction code from origin, so V1 writes 6
        // and sends on code 9. An explicit null string sits between the type and the bundle, so
        // the remote reads five values in this order.
        override fun getBundle(
            version: VersionInfo,
            packageName: String,
            type: String,
            billingVersion: Bundle
        ): Bundle? {
            val data = newRequest()
            val reply: Parcel
            data.writeInt(version.counter)
            data.writeString(packageName)
            data.writeString(type)
            data.writeString(null)
            data.writeParcelable(billingVersion)
            reply = transact(version.origin, data)
            // A zero marker in the reply gives null instead of a Bundle.
            val bundle = reply.readParcelable(Bundle.CREATOR) as Bundle?
            reply.recycle()
            return bundle
        }

        // Uses the same layout as getBundle, but takes the leading int from patch and the code
        // from extra. V1 writes 26 on code 11, and V3 writes 9 on code 11.
        override fun getAltBundle(
            version: VersionInfo,
            packageName: String,
            type: String,
            billingVersion: Bundle
        ): Bundle? {
            val data = newRequest()
            val reply: Parcel
            data.writeInt(version.patch)
            data.writeString(packageName)
            data.writeString(type)
            data.writeString(null)
            data.writeParcelable(billingVersion)
            reply = transact(version.extra, data)
            val bundle = reply.readParcelable(Bundle.CREATOR) as Bundle?
            reply.recycle()
            return bundle
        }

        // This layout has no null-string slot, and both bundles follow the type directly. The
        // leading int is revision and the code is level, so V1 writes 20 and sends on code 901.
        override fun getBundleWithExtras(
            version: VersionInfo,
            packageName: String,
            type: String,
            billingVersion: Bundle,
            extras: Bundle
        ): Bundle? {
            val data = newRequest()
            val reply: Parcel
            data.writeInt(version.revision)
            data.writeString(packageName)
            data.writeString(type)
            data.writeParcelable(billingVersion)
            data.writeParcelable(extras)
            reply = transact(version.level, data)
            val bundle = reply.readParcelable(Bundle.CREATOR) as Bundle?
            reply.recycle()
            return bundle
        }

        // Writes the non-null marker 1, then the object's own flattening with no flags.
        private fun Parcel.writeParcelable(parcelable: Parcelable) {
            writeInt(1)
            parcelable.writeToParcel(this, 0)
        }

        // Reverses writeParcelable: a zero marker means null, and any other value makes the
        // creator read the object from the current position.
        private fun Parcel.readParcelable(creator: Parcelable.Creator<*>): Parcelable? =
            if (readInt() != 0) {
                creator.createFromParcel(this) as Parcelable
            } else {
                null
            }

        // The int parameter is the transaction code, not a version. With flags 0 the call is
        // synchronous, so reply is filled when transact returns. readException throws if the
        // remote wrote an exception header, and in that case the reply is recycled before the
        // rethrow. On success the caller owns the returned reply and must recycle it.
        fun transact(version: Int, data: Parcel): Parcel {
            val reply = parcelPool.invoke()
            try {
                binder.transact(version, data, reply, 0)
                reply.readException()
            } catch (e: RuntimeException) {
                reply.recycle()
                throw e
            } finally {
                // The request parcel is always recycled once the call returns.
                data.recycle()
            }
            return reply
        }

        // The interface token must be written first, ahead of every field the call methods append.
        private fun newRequest(): Parcel {
            val data = parcelPool.invoke()
            data.writeInterfaceToken(descriptor)
            return data
        }

        override fun asBinder(): IBinder = binder
    }
}
