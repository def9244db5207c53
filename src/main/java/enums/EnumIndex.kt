package enums

/** Int-coded enums carry ordinal + 1 (0 stands for null). */
object EnumIndex {
    @JvmStatic
    fun ordinalOf(value: Int): Int {
        if (value == 0) throw NullPointerException("enum value is null")
        return value - 1
    }
}
