package app.color

/**
 * Shared singleton, so any Throwable passed to it ends here with no effect.
 */
object ErrorHandler : (Throwable) -> Unit {
    // Errors are deliberately ignored.
    override fun invoke(p1: Throwable) {
    }
}
