package app.color

/**
 * Last sampled colours, by key.
 */
class ResultHolder {
    val results = HashMap<Any, Int>()
}
