package app.ixlerio

import app.core.SdkHelper

/** The running analytics client's preset ("super") properties: PlayerHolder's common bag. */
class Tracker private constructor(@JvmField val superProperties: MutableMap<String, Any>) {
    companion object {
        /** Null until the client has a context. */
        @JvmStatic
        val instance: Tracker?
            get() {
                val context = SdkHelper.getCoreInstance().getContext() ?: return null
                return Tracker(PlayerHolder.getInstance(context).common.properties)
            }
    }
}
