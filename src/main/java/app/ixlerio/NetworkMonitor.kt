package app.ixlerio

import android.content.Context
import app.core.SdkHelper
import java.util.concurrent.CopyOnWriteArrayList

/** The last network kind seen by the analytics client and the listeners told of a change. */
class NetworkMonitor {
    @JvmField
    var networkType: NetworkType? = null

    @JvmField
    val listeners: MutableList<Any> = CopyOnWriteArrayList()

    companion object {
        /** The analytics client's context. */
        @JvmStatic
        val context: Context
            get() = SdkHelper.getCoreInstance().getContext()
    }
}
