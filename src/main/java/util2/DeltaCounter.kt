package util2

/**
 * A simple counter that accumulates deltas.
 */
data class DeltaCounter(
    var count: Int = 0,
) {
    fun add(that: Int) {
        // Int addition wraps on overflow. Because this is a data class, equals and hashCode change
        // after each add.
        count += that
    }
}
