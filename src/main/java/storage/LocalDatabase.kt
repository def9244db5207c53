package storage

/** A database that lends its connection to a block of work. */
interface LocalDatabase {
    fun <R> useConnection(readOnly: Boolean, inTransaction: Boolean, block: (Any) -> R): R
}
