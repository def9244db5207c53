package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

/** Two dp values of a view (EventHandler kind 13 fills them from the node's window position). */
data class g_2(@JvmField val a: Float, @JvmField val b: Float)

/** Two dp values of a view (EventHandler kind 13 fills them from the node's packed size). */
data class h_2(@JvmField val a: Float, @JvmField val b: Float)

/** A view's anchor and its two dp pairs, compared as a whole. */
data class d_2(@JvmField val a: Any?, @JvmField val b: g_2?, @JvmField val c: h_2?)
