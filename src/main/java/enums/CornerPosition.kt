package enums

/**
 * Corners as int codes 1..4: top-left, top-right, bottom-left, bottom-right.
 */
object CornerPosition {

    @JvmStatic
    fun codes(count: Int): List<Int> = (1..count).toList()

    /** The 0-based kind of a corner code. */
    @JvmStatic
    fun kindOf(code: Int): Int = code - 1
}
