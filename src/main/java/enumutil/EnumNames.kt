package enumutil

object EnumNames {
    /** Text of an int-coded value-type enum (ordinal + 1); unknown values give "null". */
    @JvmStatic
    fun nameOf(type: Int): String = when (type) {
        1 -> "BOOLEAN"
        2 -> "INTEGER"
        3 -> "STRING"
        4 -> "DOUBLE"
        else -> "null"
    }
}
