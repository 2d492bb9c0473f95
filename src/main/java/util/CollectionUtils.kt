package util

import java.util.Collections

object CollectionUtils {

    /**
     * A copy of [map] that can't be changed, in the same order.
     */
    @JvmStatic
    fun <K, V> immutableCopy(map: Map<K, V>): Map<K, V> = when (map.size) {
        0 -> emptyMap()
        1 -> map.entries.first().let { (key, value) -> Collections.singletonMap(key, value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}
