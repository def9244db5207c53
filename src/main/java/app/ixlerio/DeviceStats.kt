/*
 * Reports device RAM and primary-storage usage as "available/total" strings in gigabytes, rounded
 * to one decimal place, and holds the frame-counting fields that FpsFrameCallback reads and
 * writes. getStorageUsage looks up the first non-removable volume through findPrimaryStoragePath
 * once and caches it in storagePath for later calls. Both usage getters return "0" instead of
 * throwing when a lookup fails.
 */
package app.ixlerio

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.StatFs
import android.os.storage.StorageManager
import android.text.TextUtils
import java.io.File
import java.lang.reflect.Array
import java.lang.reflect.Method
import kotlin.math.roundToLong

object DeviceStats {
    /**
     * Path of the first non-removable volume. It stays null until getStorageUsage resolves it, and
     * is looked up again on any call that finds it null or empty.
     */
    private var storagePath : String? = null;

    // Frame-rate monitoring state
    @Volatile var frameLoopRunning: Boolean? = false
    /**
     * Frames counted in the current window; reset to zero whenever fps is recomputed.
     */
    @Volatile var frameCount: Int = 0
    /**
     * Start of the window in nanoseconds, on the same time base as Choreographer's frameTimeNanos.
     */
    @Volatile var frameWindowStart: Long = 0L
    /**
     * Last measured frame rate: 0 before the first measurement, at least 1 afterwards.
     */
    @Volatile public var fps: Int = 0

    private var monitorEnabled: Boolean? = true

    val frameCallback = FpsFrameCallback()

    /**
     * Returns early when the value is unchanged, including null to null. It calls k_2.l() only
     * when switching to true.
     */
    fun setMonitorEnabled(enabled: Boolean?)
    {
        if (enabled === monitorEnabled) return
        monitorEnabled = enabled
        if(enabled == true)
        {
            kotlin.jvm.internal.k_2.l()
        }
    }

    fun getMemoryUsage(context: Context): String {
        var totalGB = 0.0
        var availableGB = 0.0

        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val totalMem = memoryInfo.totalMem
            val availMem = memoryInfo.availMem

            // Bytes are converted to GiB, scaled by 10, rounded and divided back; e.g.
            // 4,000,000,000 bytes gives 3.725 GiB, then 37.25, then 37, then 3.7.
            totalGB = ((totalMem / (1024.0 * 1024.0 * 1024.0)) * 10).roundToLong() / 10.0
            availableGB = ((availMem / (1024.0 * 1024.0 * 1024.0)) * 10).roundToLong() / 10.0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // A failure yields the bare string "0" rather than "0/0".
            return "0"
        }

        return "$availableGB/$totalGB"
    }

    /**
     * Uses reflection to call StorageManager.getVolumeList and returns the path of the first
     * volume that is not removable. Returns null when no such volume exists or any reflective call
     * throws.
     */
    fun findPrimaryStoragePath(context: Context): String? {

        val mStorageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager

        try {
            val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")
            val getVolumeList = mStorageManager.javaClass.getMethod("getVolumeList")

            val getPath: Method
            // Below Android R, StorageVolume.getPath returns a String; from R on, getDirectory
            // returns a File, so the loop below casts each result differently.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                getPath = storageVolumeClazz.getMethod("getPath")
            } else {
                getPath = storageVolumeClazz.getMethod("getDirectory")
            }

            val isRemovable = storageVolumeClazz.getMethod("isRemovable")
            val result = getVolumeList.invoke(mStorageManager)
            // The volume array's element type is only known at run time, so
            // java.lang.reflect.Array reads its length and elements.
            val length = Array.getLength(result)
            for (i in 0 until length) {
                val storageVolumeElement = Array.get(result, i)
                val path: String
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    path = getPath.invoke(storageVolumeElement) as String
                } else {
                    path = (getPath.invoke(storageVolumeElement) as File).absolutePath
                }
                val removable = isRemovable.invoke(storageVolumeElement) as Boolean


                // Use the first volume that is not removable
                if (!removable) {
                    return path
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getStorageUsage(context: Context): String {
        var totalGB = 0.0
        var availableGB = 0.0
        try {
            if (TextUtils.isEmpty(storagePath)) {
                storagePath = findPrimaryStoragePath(context);
            }

            // Checked again after the lookup, because findPrimaryStoragePath can return null.
            if (TextUtils.isEmpty(storagePath)) return "0"

            val path: File = File(storagePath);
            if (!path.exists()) return "0"

            val stat = StatFs(path.path)
            val blockCount = stat.blockCountLong.toDouble()
            val blockSize = stat.blockSizeLong.toDouble()
            val availableBlocks = stat.availableBlocksLong.toDouble()

            // For example, 2,000,000 blocks of 4096 bytes are 8,192,000,000 bytes, or about 7.63
            // GiB; times 10 that rounds to 76, giving 7.6. The available figure counts only blocks
            // usable by the app.
            totalGB = Math.round(blockCount * blockSize / 1024.0 / 1024.0 / 1024.0 * 10) / 10.0
            availableGB = Math.round(availableBlocks * blockSize / 1024.0 / 1024.0 / 1024.0 * 10) / 10.0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return "0";
        }

        return "$availableGB/$totalGB"
    }
}
