package mraid

import org.json.JSONObject

/** A view that runs an MRAID creative; its listener gets the commands the creative sends. */
interface MraidView {
    val listener: Listener

    interface Listener {
        fun onCommand(view: MraidView, command: JSONObject)
    }
}
