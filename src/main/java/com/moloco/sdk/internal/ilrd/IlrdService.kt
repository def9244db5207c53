package com.moloco.sdk.internal.ilrd

import com.moloco.sdk.internal.ilrd.provider.IlrdProvider

/** The impression-level revenue data of the SDK: the latest value of its provider. */
class IlrdService(val provider: IlrdProvider) {
    val revenueData get() = provider.primary
}
