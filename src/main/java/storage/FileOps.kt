package storage

import java.io.File

/** Deletes the file or directory with all it holds; true if nothing of it is left. */
fun File.deleteRecursively(): Boolean =
    walkBottomUp().fold(true) { ok, file -> (file.delete() || !file.exists()) && ok }

/** exists(), with a refused check counted as absent. */
fun File.existsSafely(): Boolean =
    try {
        exists()
    } catch (e: SecurityException) {
        false
    }
