package emoji

import android.content.Context

/** Loads the emoji font for a context. */
class FontLoader(@JvmField val context: Context)
