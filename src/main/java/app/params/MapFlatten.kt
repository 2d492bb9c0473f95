/*
 * Flattens a list or array into one map whose keys are dot-joined index paths, descending into
 * nested lists, arrays and maps that have only string keys.
 */
package app.params

@Suppress("UNCHECKED_CAST")
fun List<*>.flatten(prefix: String): Map<String, Any?> {
    val newMap = LinkedHashMap<String, Any?>()

    forEachIndexed { index, value ->
        val key = when {
            // For example, prefix "a" and the list [1, [2]] give "a.0" to 1 and "a.1.0" to 2.
            prefix.isNotEmpty() -> "$prefix.$index"
            else -> "$index"
        }

        when {
            value is Map<*, *> && value.keys.containsOnlyStrings() -> newMap.putAll((value as Map<String, Any?>).flatten(key))
            value is List<*> -> newMap.putAll(value.flatten(key))
            value is Array<*> -> newMap.putAll(value.flatten(key))
            else -> newMap[key] = value
        }
    }

    return newMap
}

fun Array<*>.flatten(prefix: String): Map<String, Any?> {
    return toList().flatten(prefix)
}
