package core

/** Which signals decide that an ad is visible. */
enum class VisibilitySource {
    BidMachine, All
}
