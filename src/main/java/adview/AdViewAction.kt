package adview

/** A user action on an ad view. */
enum class AdViewAction {
    Click, Skip, Close
}
