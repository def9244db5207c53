package adview

import model.AdError

/** An error of an ad view, with the renderer's message. */
class AdViewError(message: String) : AdError(message)
