/*
 * Builds a new map from a copy of the to map, then folds in each entry of from. On a shared key,
 * two maps merge recursively; otherwise overwrite off keeps the to value, while overwrite on takes
 * the from value or joins two collections. A key containing "[*]" with a map value merges that map
 * into each map element of the collection stored under the base key.
 */
package app.params

object MapMerger {
    // Merges data into every map held by the collection stored under the key without its "[*]" suffix.
    private fun mergeWildcardInto(
        targetMap: HashMap<String, Any?>,
        wildcardKey: String,
        data: Map<*, *>?,
        overwrite: Boolean
    ) {
        // Drops the three-character suffix, so "items[*]" targets "items".
        val baseKey = wildcardKey.dropLast(3)
        val target = targetMap[baseKey]

        // If the base key is missing or not a collection, nothing changes and the wildcard key
        // itself is never stored.
        if (target is Collection<*>) {
            val arrayViewer = ArrayList<Any?>()
            for (element in target) {
                if (element !is Map<*, *>) {
                    arrayViewer.add(element)
                    continue
                }

                // Each element merges with data as the source, under the same overwrite rules as
                // the outer merge.
                val result = mergeSafely(data, element, overwrite)
                arrayViewer.add(result)
            }
            targetMap[baseKey] = arrayViewer
        }
    }

    private fun mergeWithStrategy(
        from: Map<String, Any?>?,
        to: Map<String, Any?>?,
        overwrite: Boolean,
        overwriteStrategy: (Any?, Any?) -> Any?
    ): Map<String, Any?> {
        val newMap = hashMapOf<String, Any?>()

        if (to != null) {
            newMap.putAll(to)
        }

        from?.forEach { entry ->
            val name = entry.key
            val immediateValue = entry.value
            val immediateNotAMap = immediateValue !is Map<*, *>
            val conflict = newMap.containsKey(name)

            when {
                conflict -> {
                    val existingValue = newMap[name]
                    val mergeResult = overwriteStrategy(immediateValue, existingValue)
                    // A null result removes the key; with overwrite on, a null value in from
                    // deletes the entry.
                    if (mergeResult != null) {
                        newMap[name] = mergeResult
                    } else {
                        newMap.remove(name)
                    }
                }
                // Only reached when the wildcard key is not already present; a non-map value is
                // dropped.
                name.contains("[*]") -> if (immediateNotAMap) Unit else mergeWildcardInto(newMap, name, immediateValue as Map<*, *>, overwrite)
                else -> newMap[name] = immediateValue
            }
        }

        return newMap
    }

    @JvmStatic
    fun merge(from: Map<String, Any?>?, to: Map<String, Any?>?, overwrite: Boolean): Map<String, Any?> {
        return mergeWithStrategy(from, to, overwrite) { targetValue, originalValue ->
            when {
                (targetValue !is Map<*, *> || originalValue !is Map<*, *>) -> when {
                    overwrite.not() -> originalValue
                    (targetValue !is Collection<*> || originalValue !is Collection<*>) -> targetValue
                    else -> concat(targetValue, originalValue)
                }
                else -> mergeSafely(targetValue as Map<*, *>, originalValue as Map<*, *>, overwrite)
            }
        }
    }

    private fun concat(from: Collection<*>?, to: Collection<*>?): Collection<Any?> {
        return ConcatList(from, to)
    }

    // Maps whose keys are not all strings are left as they are.
    private fun mergeSafely(from: Map<*, *>?, to: Map<*, *>?, overwrite: Boolean): Map<*, *>? {
        return when {
            (from?.keys?.containsOnlyStrings() == false) -> to
            (to?.keys?.containsOnlyStrings() == false) -> to
            else -> try {
                @Suppress("UNCHECKED_CAST")
                merge(from as? Map<String, Any?>, to as? Map<String, Any?>, overwrite)
            } catch (_: Exception) {
                to
            }
        }
    }

    private class ConcatList(from: Collection<*>?, to: Collection<*>?) : ArrayList<Any?>() {
        init {
            from?.let { addAll(it) }
            to?.let { addAll(it) }
        }
    }
}
