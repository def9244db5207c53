/*
 * A single view state: the view has window focus.
 */
package ads.visibility

enum class ViewState {
    HAS_WINDOW_FOCUS
}
