package dbutil

import app.device2.ForegroundHandlerHolder
import dbcore.DatabaseBase

object DbUtils {
    /** Runs [block] with a connection of [db]; see ForegroundHandlerHolder.runOnDatabase. */
    @JvmStatic
    fun performBlocking(db: DatabaseBase, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        ForegroundHandlerHolder.runOnDatabase(db, readOnly, inTransaction, block)
}
