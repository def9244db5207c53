/*
 * Holds a log tag and the SQLite journal, shared-memory and write-ahead-log file suffixes.
 */
package workmanager

abstract class WorkDbPathHelper {
    companion object {
        @JvmField
        val TAG: String = androidx.work.t_2.f("WrkDbPathHelper")
        @JvmField
        val SIDECAR_SUFFIXES: Array<String> = arrayOf("-journal", "-shm", "-wal")
    }
}
