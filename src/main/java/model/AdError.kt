package model

/** Why an ad form failed. */
open class AdError(val message: String) {
    override fun toString(): String = message
}
