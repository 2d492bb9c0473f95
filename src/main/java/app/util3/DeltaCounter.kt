/*
 * Holds a mutable running total; add adds a possibly negative delta to count.
 */
package app.util3

data class DeltaCounter(var count: Int = 0) {

    fun add(that: Int) {
        count += that
    }
}
