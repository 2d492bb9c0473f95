package idna

import okio.BufferedSink

/**
 * IDNA mapping table.
 *
 * [sections] holds 4-char entries: a 2-char key (bits 7 to 20 of a code point) followed by the
 * 2-char index of the first matching entry in [ranges].
 *
 * [ranges] holds 4-char entries: the low 7 bits of the first code point, a type char, and two
 * chars of data whose meaning depends on the type (for example an index into [mappings]).
 *
 * [mappings] holds the mapped strings, concatenated.
 */
internal class IdnaMappingTable(
    private val sections: String,
    private val ranges: String,
    private val mappings: String
) {
    /**
     * Finds the entry in [ranges] between [position] and [limit] that covers the low 7 bits of
     * [codePoint]. On a miss the preceding entry is returned.
     */
    private fun searchRangeIndex(
        codePoint: Int,
        position: Int,
        limit: Int
    ): Int {
        val needle = (codePoint and 0x7f) // Low 7 bits of the code point.

        var left = position
        var right = limit - 1
        while (left <= right) {
            // Cannot overflow: both bounds are entry numbers, at most a quarter of the string
            // length.
            val mid = (left + right) / 2

            val entry = mid * 4
            val c = needle.compareTo(ranges[entry].code) // Unsigned short comparison!
            when {
                c < 0 -> right = mid - 1
                c > 0 -> left = mid + 1
                else -> return entry
            }
        }

        val miss = -left - 1 // Std. Java binarySearch returns negative left for the missed index.
        // Example: the search ends with left = 3, so miss = -4 and the result is entry 2,
        // character offset 8.
        return (if (miss >= 0) miss else -miss - 2) * 4 // Round to non-missed range index.
    }

    private fun searchSectionIndex(codePoint: Int): Int {
        // The mask leaves 14 bits, at most 0x3fff, which is exactly what readIndex decodes from
        // two chars.
        val needle =
            ((codePoint and 0x001fff80) ushr 7) // Bits 7 to 20 of the code point.

        var left = 0
        var right = sections.length / 4 - 1
        while (left <= right) {
            val mid = (left + right) / 2
            val compareTo =
                needle.compareTo(sections.readIndex(mid * 4))
            when {
                compareTo < 0 -> right = mid - 1
                compareTo > 0 -> left = mid + 1
                else -> return mid * 4
            }
        }
        val miss = -left - 1 // Std. Java binarySearch returns negative left for the missed index.
        return (if (miss >= 0) miss else -miss - 2) * 4 // Round to non-missed range index.
    }

    /** Writes the mapped form of [codePoint] to [sink]. Returns false if the code point is disallowed. */
    fun writeCodePoint(codePoint: Int, sink: BufferedSink): Boolean {
        val s = searchSectionIndex(codePoint)
        // from and to are entry numbers in ranges, not character offsets; the next section's start
        // bounds this one.
        val from = sections.readIndex(s + 2)
        val to =
            if (s + 4 < sections.length) sections.readIndex(s + 6)
            else
                ranges.length / 4 // Last section: search to the end of the ranges.

        val rangeIndex = searchRangeIndex(codePoint, from, to)
        // The type char decides how the two data chars are read.
        val rangesIndex = ranges[rangeIndex + 1].code
        when (rangesIndex) {
            in 0..63 -> {
                val mappingsIndex = ranges.readIndex(rangeIndex + 2)
                // For types 0 to 63 the type is the mapped string's length, starting at the given
                // index in mappings.
                sink.writeUtf8(mappings, mappingsIndex, mappingsIndex + rangesIndex)
            }
            in 64..79 -> {
                // The low 4 bits of the type give bits 14 to 17 of an offset, the two data chars
                // the lower 14 bits; type 65 with data 0 and 32 subtracts 16416.
                val byte2 = ranges[rangeIndex + 2].code
                sink.writeUtf8CodePoint(
                    codePoint - (((rangesIndex and 0x000f) shl 14) or (byte2 shl 7) or
                        ranges[rangeIndex + 3].code)
                )
            }
            in 80..95 -> {
                val byte2 = ranges[rangeIndex + 2].code
                sink.writeUtf8CodePoint(
                    codePoint + (((rangesIndex and 0x000f) shl 14) or (byte2 shl 7) or
                        ranges[rangeIndex + 3].code)
                )
            }
            'w'.code -> {} // Deleted.
            'x'.code -> {
                sink.writeUtf8CodePoint(codePoint) // Unchanged, valid.
            }
            'y'.code -> {
                // The only false result, and the code point is still written.
                sink.writeUtf8CodePoint(codePoint) // Unchanged, but disallowed.
                return false
            }
            'z'.code -> sink.writeByte(ranges[rangeIndex + 2].code)
            '{'.code -> sink.writeByte(0x80 or ranges[rangeIndex + 2].code)
            '|'.code -> {
                // Each data char carries 7 bits, so the type chooses which written bytes get the
                // high bit.
                sink.writeByte(ranges[rangeIndex + 2].code)
                sink.writeByte(ranges[rangeIndex + 3].code)
            }
            '}'.code -> {
                sink.writeByte(0x80 or ranges[rangeIndex + 2].code)
                sink.writeByte(ranges[rangeIndex + 3].code)
            }
            '~'.code -> {
                sink.writeByte(ranges[rangeIndex + 2].code)
                sink.writeByte(0x80 or ranges[rangeIndex + 3].code)
            }
            0x007f -> {
                sink.writeByte(0x80 or ranges[rangeIndex + 2].code)
                sink.writeByte(0x80 or ranges[rangeIndex + 3].code)
            }
            else -> throw IllegalStateException("unexpected rangesIndex for $codePoint")
        }

        return true
    }
}
