package dbutil

import storage.LocalDatabase

object QueryRunner {
    /** Runs [block] with a connection of [db], inside a transaction when [inTransaction]. */
    @JvmStatic
    fun execute(db: LocalDatabase, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        db.useConnection(readOnly, inTransaction) { connection -> block(connection) }
}
