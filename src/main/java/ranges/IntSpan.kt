package ranges

/**
 * Positions from [first] to [last] inclusive, [step] apart.
 */
data class IntSpan(val first: Int, val last: Int, val step: Int)
