package kotlin.jvm.internal

/**
 * Read-only iterator over the elements of an array.
 */
private class b_2<T>(array: Array<T>) : Iterator<T> {
    private var F = 0
    private val m: Array<T> = array

    override fun hasNext() = F < m.size

    /**
     * On running past the end the index is stepped back, so hasNext stays false and further calls
     * keep throwing NoSuchElementException.
     */
    override fun next() = try {
        m[F++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        F--
        throw NoSuchElementException(e.message)
    }
}
