/*
 * Walks an array from first to last element by moving an index forward.
 */
package kotlin.jvm.internal

/**
 * Read-only iterator over the elements of an array.
 */
private class ReadOnlyArrayIterator<T>(array: Array<T>) : Iterator<T> {
    private var index = 0
    private val array: Array<T> = array

    override fun hasNext() = index < array.size

    override fun next() = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Stepping back keeps the index at the array's size, so hasNext stays false and later
        // calls throw again.
        index--
        throw NoSuchElementException(e.message)
    }
}
