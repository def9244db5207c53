package fonts

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.emoji2.text.t_2

/**
 * Finds the system's emoji font provider (a content provider answering
 * androidx.content.action.LOAD_EMOJI_FONT in a system app) and makes a config whose metadata
 * loader fetches from it; null when the device has none.
 */
object EmojiConfigFactory {
    /** An emoji config: a is its metadata loader. */
    class Config(@JvmField val a: t_2)

    @JvmStatic
    fun create(context: Context): Config? {
        val providers = context.packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
        for (resolveInfo in providers) {
            val provider = resolveInfo.providerInfo ?: continue
            val appInfo = provider.applicationInfo
            if (appInfo != null && appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                return Config(t_2(context, provider.authority, provider.packageName))
            }
        }
        return null
    }
}
