package ads.visibility

/** Visible-area rule; [scope] is its int-coded scope (ordinal + 1). */
class VisibleAreaCheck(val scope: Int)
