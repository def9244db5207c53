package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

/** A view's size in dp. */
data class g_2(@JvmField val a: Float, @JvmField val b: Float)

/** A view's position in dp. */
data class h_2(@JvmField val a: Float, @JvmField val b: Float)

/** A view's anchor, size and position, compared as a whole. */
data class d_2(@JvmField val a: Any?, @JvmField val b: g_2?, @JvmField val c: h_2?)
