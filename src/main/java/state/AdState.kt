package state

/** Ad states are carried as ints: ordinal + 1, 0 meaning unset. */
object AdState {
    @JvmStatic
    fun ordinal(state: Int): Int {
        if (state == 0) throw NullPointerException("state is unset")
        return state - 1
    }
}
