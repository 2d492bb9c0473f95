package ui.node

/**
 * Swaps the ints at positions [i] and [j] of this array.
 */
internal fun IntArray.swapElements(i: Int, j: Int) {
    val tmp = this[i]
    this[i] = this[j]
    this[j] = tmp
}
