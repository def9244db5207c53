/*
 * Returns the app's no-backup files directory from the given Context.
 */
package workmanager

import android.content.Context
import java.io.File

object NoBackupDirProvider {
    fun getNoBackupDir(context: Context): File {
        return context.getNoBackupFilesDir()
    }
}
