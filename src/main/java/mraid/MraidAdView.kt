package mraid

import android.content.Context
import android.widget.FrameLayout

/** The view that hosts an MRAID creative. */
open class MraidAdView(context: Context) : FrameLayout(context)
