package app.color

/**
 * Receives one sampling outcome: [onResult] with a value, or [onEmpty] when there is none.
 */
class RectHandler(@JvmField val onResult: (Any) -> Unit, @JvmField val onEmpty: () -> Unit)
