/*
 * Immutable wrapper of string-keyed tags with one shared empty instance.
 */
package viewrequest

data class Tags(val tags: Map<String, Any?>) {
    companion object {
        @JvmField
        val EMPTY = Tags(emptyMap())
    }
}
