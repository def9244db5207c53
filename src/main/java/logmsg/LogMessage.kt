package logmsg

/** A log text built when it is written; kind 4 is a received MRAID command. */
class LogMessage(private val text: String, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        4 -> "onMraidCommand: $text"
        else -> text
    }
}
