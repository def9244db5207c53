/*
 * Runs one of several small actions chosen by name against the argument passed to invoke, using
 * sql as the captured input. Names 1 and 2 query gsd_pay_data by order_id on a SqlConnection, 3 to
 * 12 write sql as both description and tag of a SemanticsReceiver, 13 adds a header, 14
 * concatenates strings, and any other name picks between two strings. Each prepared statement is
 * closed in a finally block, so it is released even when binding or reading throws.
 */
package app.db

import http.HeaderSetBuilder
import pay.PayDataRow
import privacy.PrivacyHost
import semantics.SemanticsProps
import semantics.SemanticsReceiver
import database.SqlConnection
import util.AppLog

/**
 * Function whose body is picked by [name]; [sql] is the captured string argument.
 */
class DbStatementTask(
    val sql: String?,
    val name: Int,
) : (Any?) -> Any? {
    override fun invoke(db: Any?): Any? {
        return when (name) {
            1 -> {
                db as SqlConnection
                val stmt = db.prepare("SELECT EXISTS(SELECT 1 FROM gsd_pay_data WHERE order_id = ?)")
                try {
                    // A null sql is bound as SQL NULL; since order_id = NULL is never true in SQL,
                    // EXISTS then returns 0 and the call yields false.
                    if (sql == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, sql)
                    }
                    // Any nonzero value counts as a match; if step finds no row the result is also
                    // false.
                    val x = if (stmt.step()) stmt.getLong(0).toInt() != 0 else false
                    x
                } finally {
                    stmt.close()
                }
            }
            2 -> {
                db as SqlConnection

                val stmt = db.prepare("SELECT * FROM gsd_pay_data WHERE order_id = ?")
                try {
                    if (sql == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, sql)
                    }
                    // Column positions are resolved by name before stepping, so the row mapping
                    // does not depend on the table's column order.
                    val uid = AppLog.getColumnIndex(stmt, "uid")
                    val orderId = AppLog.getColumnIndex(stmt, "order_id")
                    val payId = AppLog.getColumnIndex(stmt, "pay_id")
                    val productId = AppLog.getColumnIndex(stmt, "product_id")

                    // Only the first matching row is read; no match returns null instead of an
                    // empty PayDataRow.
                    if (stmt.step()) {
                        PayDataRow().apply {
                            this.uid = stmt.getLong(uid).toInt()
                            this.orderId = if (stmt.isNull(orderId)) null else stmt.getText(orderId)
                            this.payId = if (stmt.isNull(payId)) null else stmt.getText(payId)
                            this.productId = if (stmt.isNull(productId)) null else stmt.getText(productId)
                        }
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
            3 -> {
                db as SemanticsReceiver
                // Branches 3 through 12 are identical: the same sql string becomes both the
                // description and the tag.
                SemanticsProps.setDescription(db, sql)
                SemanticsProps.setTag(db, sql)
                Unit
            }
            4 -> {
                db as SemanticsReceiver
                SemanticsProps.setDescription(db, sql)
                SemanticsProps.setTag(db, sql)
                Unit
            }
            5 -> {
                db as SemanticsReceiver
                SemanticsProps.setDescription(db, sql)
                SemanticsProps.setTag(db, sql)
                Unit
            }
            6 -> {
                db as SemanticsReceiver
                SemanticsProps.setDescription(db, sql)
                SemanticsProps.setTag(db, sql)
                Unit
            }
            7 -> {
                db as SemanticsReceiver
                SemanticsProps.setDescription(db, sql)
                SemanticsProps.setTag(db, sql)
                Unit
            }
            8 -> {
                db as SemanticsReceiver
                SemanticsProps.setDescription(db, sql)
                SemanticsProps.setTag(db, sql)
                Unit
            }
            9 -> {
                db as SemanticsReceiver
                SemanticsProps.setDescription(db, sql)
                SemanticsProps.setTag(db, sql)
                Unit
            }
            10 -> {
                db as SemanticsReceiver
                SemanticsProps.setDescription(db, sql)
                SemanticsProps.setTag(db, sql)
                Unit
            }
            11 -> {
                db as SemanticsReceiver
                SemanticsProps.setDescription(db, sql)
                SemanticsProps.setTag(db, sql)
                Unit
            }
            12 -> {
                db as SemanticsReceiver
                SemanticsProps.setDescription(db, sql)
                SemanticsProps.setTag(db, sql)
                Unit
            }
            13 -> {
                db as HeaderSetBuilder
                db.append("Content-Encoding", sql)
                Unit
            }
            14 -> {
                db as String
                // String concatenation with sql first, for example sql "user_" and argument "42"
                // give "user_42"; a null sql is rendered as the text "null" by Kotlin's nullable
                // plus.
                sql + db
            }

            else -> {
                db as String
                val lhs = sql
                val rhs = db

                // When PrivacyHost accepts the argument, the longer string wins and an equal
                // length keeps the argument, e.g. sql "abc" and argument "xyz" return "xyz"; sql
                // must be non-null here or lhs!! throws. Otherwise both strings go to C unchanged.
                if (PrivacyHost.accepts(rhs)) {
                    if (rhs.length >= lhs!!.length) rhs else lhs
                } else {
                    com.moloco.sdk.service_locator.c_2.C(lhs, rhs)
                }
            }
        }
    }

}
