/*
 * Hashes a nullable string to an unsigned 32-bit value held in a Long.
 */
package app.params

private fun String?.fnv1a32(): Int {
    if (this == null) {
        return 0
    }

    // Null gives 0, and blank strings start from 0 too.
    var result = if (this.trim().isEmpty()) 0 else 0x811C9DC5.toInt()

    for (byte in this.toByteArray()) {
        result = result xor (byte.toInt() and 0xFF)
        result *= 0x1000193
    }

    return result
}

fun String?.hashToLong(): Long = this.fnv1a32().toLong() and 0xFFFFFFFF
