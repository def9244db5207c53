/*
 * Forwards each bind call and close to a wrapped SQLiteProgram, or, when mode is 0, records the
 * bound values by index in a list through setElement. Every bind method switches on mode, so mode
 * decides for all calls whether target is treated as a SQLiteProgram or as a MutableList.
 */
package app.db

import android.database.sqlite.SQLiteProgram
import sqlitedb.BindableProgram

/**
 * Binds arguments to the wrapped [SQLiteProgram]; in mode 0 the target is a list of collected values instead.
 */
open class BindingStatement(delegate: SQLiteProgram) : BindableProgram {
    val mode: Int = 1
    val target: Any = delegate

    override fun bindNull(index: Int) {
        when (mode) {
            0 -> {
                setElement(index, null)
            }

            else -> {
                (target as SQLiteProgram).bindNull(index)
            }
        }

    }

    override fun bindString(index: Int, value: String) {
        when (mode) {
            0 -> {
                setElement(index, value)
            }

            else -> {
                (target as SQLiteProgram).bindString(index, value)
            }
        }

    }

    override fun bindLong(index: Int, value: Long) {
        when (mode) {
            0 -> {
                setElement(index, value)
            }

            else -> {
                (target as SQLiteProgram).bindLong(index, value)
            }
        }

    }

    /**
     * Takes the value before the index, unlike the other bind methods, and swaps them back when
     * forwarding to SQLiteProgram.bindDouble(index, value).
     */
    override fun bindDouble(value: Double, index: Int) {
        when (mode) {
            0 -> {
                setElement(index, value)
            }

            else -> {
                (target as SQLiteProgram).bindDouble(index, value)
            }
        }
    }

    override fun bindBlob(index: Int, bytes: ByteArray) {
        when (mode) {
            0 -> {
                setElement(index, bytes)
            }

            else -> {
                (target as SQLiteProgram).bindBlob(index, bytes)
            }
        }
    }

    /**
     * Only the wrapped program is closed; a collected list needs no release.
     */
    override fun close() {
        when (mode) {
            0 -> Unit
            else -> (target as SQLiteProgram).close()
        }
    }

    // Pads the list with nulls so that the 1-based index fits, then stores the value.
    fun setElement(index: Int, value: Any?) {
        // Indexes are 1-based as in SQLite binds, so index 3 writes list slot 2; with an empty
        // list the loop first adds nulls for slots 0 to 2, then the assignment replaces slot 2.
        val position = index - 1
        val bindings = target as MutableList<Any?>
        if (position >= bindings.size && bindings.size <= position) {
            for (i in bindings.size..position) {
                bindings.add(null)
            }
        }
        bindings[position] = value
    }
}
