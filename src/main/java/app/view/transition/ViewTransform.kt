package app.view.transition

/** A view pose: alpha and translation in pixels. */
data class ViewTransform(val alpha: Float, val translationX: Float, val translationY: Float)
