package app.typedmap

/**
 * A simple key/value map for retaining values with different types.
 */
class TypedValueMap {
    /**
     * LinkedHashMap keeps insertion order. Keys match only when both type and name are equal.
     */
    val entries: MutableMap<TypedKey<*>, Any> = LinkedHashMap()
}
