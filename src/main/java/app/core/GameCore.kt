package app.core

import app.ixlerio.Logger

/** Error log of the analytics store. */
class GameCore {
    fun log(message: String?) {
        Logger.log(6, "CyreLio", message.toString())
    }

    companion object {
        @JvmField
        val instance = GameCore()
    }
}
