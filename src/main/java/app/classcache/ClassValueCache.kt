package app.classcache

/**
 * A [ClassCache] backed by [ClassValue]: each class's value is computed once, on first lookup, and
 * is kept as long as the class is.
 */
internal class ClassValueCache<V>(private val compute: (Class<*>) -> V) : ClassCache<V>() {
    private val values = object : ClassValue<V>() {
        override fun computeValue(type: Class<*>): V = compute(type)
    }

    override fun get(key: Class<*>): V = values.get(key)
}
