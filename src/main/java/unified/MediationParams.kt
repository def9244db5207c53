package unified

/** The server's mediation parameters of one network ad, by name. */
open class MediationParams(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as String?

    fun getBoolean(key: String, default: Boolean): Boolean = values[key] as Boolean? ?: default
}
