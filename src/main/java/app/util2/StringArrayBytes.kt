/*
 * Packs every char of every string, in order, into one byte array with one byte per char.
 */
package app.util2

object StringArrayBytes {
    @JvmStatic
    fun toByteArray(strings: Array<String>): ByteArray {
        val size = strings.sumBy { it.length }
        val bytes = ByteArray(size)
        var curr = 0
        strings.forEach { str ->
            str.forEach {
                // toByte keeps only the low 8 bits, so 'é' (233) is stored as -23.
                bytes[curr++] = it.code.toByte()
            }
        }
        return bytes
    }
}
