/*
 * Map key that pairs a Class with a name. Two keys are equal only when both match, so the same
 * name under two types gives distinct keys.
 */
package app.typedmap

class TypedKey<out T>(private val type: Class<out T>, private val key: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TypedKey<*>

        return type == other.type && key == other.key
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }
}
