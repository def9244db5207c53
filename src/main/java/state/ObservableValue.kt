package state

/** A value that can be replaced. */
class ObservableValue(@JvmField @Volatile var value: Any? = null) {
    fun update(newValue: Any?) {
        value = newValue
    }
}
