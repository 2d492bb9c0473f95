package app.json

object PathSegmentsBuilder {
    /**
     * Constructs a typed JSON path from the parallel stack / path name / path index arrays.
     *
     * @param stackSize number of valid entries in the parallel arrays.
     * @param stack the scope stack from the reader/writer.
     * @param pathNames path name slots indexed by stack height.
     * @param pathIndices path index slots indexed by stack height.
     * @return list of [String] (names) and [Int] (indices) in depth order.
     */
    fun buildPath(
        stackSize: Int,
        stack: IntArray,
        pathNames: Array<String?>,
        pathIndices: IntArray,
    ): List<Any> =
        buildList {
            // Entries at or past stackSize are ignored. Example: stack [1, 3], pathIndices[0] = 2,
            // pathNames[1] = "id" gives [2, "id"].
            for (i in 0 until stackSize) {
                // Scopes 1 and 2 contribute an index, scopes 3 to 5 a name when one is set.
                when (stack[i]) {
                    1,
                    2,
                    -> add(pathIndices[i])

                    // A null name adds nothing, so the result can be shorter than stackSize.
                    3,
                    4,
                    5,
                    -> pathNames[i]?.let { add(it) }

                    else -> Unit
                }
            }
        }
}
