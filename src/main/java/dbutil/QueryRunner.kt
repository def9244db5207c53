package dbutil

import storage.LocalDatabase

object QueryRunner {
    /** Runs [block] with a connection of [db]. */
    @JvmStatic
    fun execute(db: LocalDatabase, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        db.useConnection(readOnly) { connection -> block(connection) }
}
