package com.moloco.sdk.internal.services

import android.content.Context
import android.os.StatFs
import com.moloco.sdk.internal.utils.StorageInfo

/** The app's storage: free and total bytes of the volume that holds its files (index 4). */
class StorageServiceImpl(private val context: Context) : StorageService {
    override fun storageData(): Any {
        val stat = StatFs(context.filesDir.path)
        return StorageInfo(stat.availableBytes, stat.totalBytes)
    }
}
