/*
 * Collection helpers: a null-skipping add, list compaction, element-to-position maps, and hash
 * containers presized through nextCapacity.
 */
package app.collections.support

/**
 * @param element Can be null
 */
fun <T> MutableCollection<T>.addIfNotNull(element: T?) {
    if (element != null) {
        add(element)
    }
}

private fun nextCapacity(capacity: Int): Int {
    if (capacity < 3) {
        return 3
    }

    // Adds a third plus one: 9 gives 13, and anything below 3 gives 3.
    return capacity + (capacity.floorDiv(3)) + 1
}

fun <T> ArrayList<T>.toListCompact(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> listOf(first())
        else -> apply { trimToSize() }
    }
}

fun <K> Iterable<K>.indexOf(): MutableMap<K, Int> {
    var i = 0
    // Duplicates keep their last position: [a, b, a] maps a to 2.
    return fold(mutableMapOf()) { acc, k -> acc[k] = i++; acc }
}

fun <K, V> newHashMapWithCapacity(capacity: Int): HashMap<K, V> {
    return HashMap(nextCapacity(capacity))
}

fun <E> newHashSetWithCapacity(capacity: Int): HashSet<E> {
    return HashSet(nextCapacity(capacity))
}

fun <E> newLinkedHashSetWithCapacity(capacity: Int): LinkedHashSet<E> {
    return LinkedHashSet(nextCapacity(capacity))
}
