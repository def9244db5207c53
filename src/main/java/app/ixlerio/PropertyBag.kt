/*
 * Insertion-ordered property map: put ignores keys listed in PlayerHolder.disabledKeys and treats
 * a null value as removal.
 */
package app.ixlerio

import java.util.LinkedHashMap

class PropertyBag
{
    public val properties = LinkedHashMap<String, Any>()

    fun put(key: String, value: Any?)
    {
        if(PlayerHolder.disabledKeys.contains(key)) return
        if(value != null) properties.put(key, value)
        else properties.remove(key)
    }

    override fun toString() : String
    {
        return properties.toString()
    }
}
