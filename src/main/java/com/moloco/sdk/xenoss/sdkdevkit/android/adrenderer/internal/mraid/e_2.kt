package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** Fixed MRAID log texts, chosen by kind (23: a command that can't be parsed). */
class e_2(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        23 -> "Can't parse MRAID command"
        else -> "MRAID event $kind"
    }
}
