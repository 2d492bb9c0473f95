package ui.node

import preconditions.failIllegalState

/**
 * A special structure wrapping an int array representing a stack
 * of what we call "diff operations".
 *
 * The types of operations are:
 *  - _move-operations_: (x + size, y + size, size) -- 3 integers
 *  - _update-operations_: (oldStart, oldEnd, newStart, newEnd) -- 4 integers
 *
 * Besides the stack operations, the stored triples can be sorted.
 */
private class DiffOperationStack(initialCapacity: Int) {
    /**
     * The wrapped data
     */
    private var data: IntArray = IntArray(initialCapacity)

    /**
     * The current size of this stack
     */
    var size: Int = 0
        private set

    /**
     * Returns an element at the given index
     */
    operator fun get(index: Int): Int {
        return data[index]
    }

    /**
     * Pops the top element of the stack
     */
    fun pop(): Int {
        // Callers must check isNotEmpty first. On an empty stack, index -1 throws.
        return data[--size]
    }

    /**
     * Checks that the stack size is a multiple of 3
     * and sorts it by the x-y pairs of the elements.
     */
    fun sort() {
        val size = this.size
        if (size % 3 != 0) {
            // We have 3-cell operations
            failIllegalState("Array size not a multiple of 3")
        }
        if (size <= 3) {
            return
        }
        // end is the offset of the last triple. For example, size 9 holds triples at 0, 3 and 6,
        // so end is 6.
        sortRange(0, size - 3, 3)
    }

    /**
     * Checks if the stack is not empty
     */
    fun isNotEmpty(): Boolean {
        return size != 0
    }

    /**
     * Pushes a _move operation_ to the top of the stack
     */
    fun pushMove(x: Int, y: Int, size: Int) {
        var data = this.data
        val s = this.size
        // Storage doubles once the next operation would reach the array's end.
        if (s + 3 >= data.size) {
            // We should grow the storage
            data = grow(data)
        }
        // Stores end points, not starts. For example, pushMove(2, 5, 3) stores 5, 8, 3.
        data[s] = x + size
        data[s + 1] = y + size
        data[s + 2] = size
        this.size = s + 3
    }

    /**
     * Pushes an _update operation_ to the top of the stack
     */
    fun pushUpdate(
        oldStart: Int,
        oldEnd: Int,
        newStart: Int,
        newEnd: Int
    ) {
        var data = this.data
        val s = this.size
        if (s + 4 >= data.size) {
            // We should grow the storage
            data = grow(data)
        }
        data[s] = oldStart
        data[s + 1] = oldEnd
        data[s + 2] = newStart
        data[s + 3] = newEnd
        this.size = s + 4
    }

    /**
     * Compares the element that is at the offset [subPos]
     * to the element at the offset [top].
     *
     * @return `true` if the tested element is not greater than the one at [top].
     */
    private fun compareAt(subPos: Int, top: Int): Boolean {
        val data = this.data
        val a = data[subPos]
        val b = data[top]
        // Orders by the first int, then the second. Equal keys count as not greater, so they go
        // left of the pivot.
        return a < b || a == b && data[subPos + 1] <= data[top + 1]
    }

    /**
     * Swaps two elements of the stack.
     */
    private fun swap(posA: Int, posB: Int) {
        val data = this.data
        data.swapElements(posA, posB)
        // Swaps whole three-int elements, so sorting assumes the stack holds only move triples.
        data.swapElements(posA + 1, posB + 1)
        data.swapElements(posA + 2, posB + 2)
    }

    /**
     * Partially sorts the array allowing to perform quick-sort
     * on a stack containing x-y-s triples.
     *
     * @return An index of the pivot element
     */
    private fun partition(start: Int, end: Int, elSize: Int): Int {
        // Lomuto partition using the last triple as the pivot.
        val topI = end
        var i = start - elSize
        for (j in start..<end step elSize) {
            if (compareAt(subPos = j, top = topI)) {
                i += elSize
                swap(posA = i, posB = j)
            }
        }
        i += elSize
        swap(posA = i, posB = topI)
        return i
    }

    /**
     * Sorts the given range of this stack
     */
    private fun sortRange(start: Int, end: Int, elSize: Int) {
        if (start < end) {
            val pivotIndex = partition(start, end, elSize)
            sortRange(start, pivotIndex - elSize, elSize)
            sortRange(pivotIndex + elSize, end, elSize)
        }
    }

    private fun grow(stack: IntArray): IntArray {
        // Also replaces the field, so the returned array and this.data are the same.
        data = stack.copyOf(stack.size * 2)
        return data
    }
}
