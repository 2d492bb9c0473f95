/*
 * Holds byte codes as constants; only the warning and fatal levels, values 1 and 2, are exposed
 * publicly.
 */
package tls

object ContentTypes {
    private val LEVEL_WARNING: Byte = 1
    private val LEVEL_FATAL: Byte = 2

    private val code3: Byte = 3
    private val code4: Byte = 4
    private val code5: Byte = 5
    private val code6: Byte = 6

    private val CHANGE_CIPHER_SPEC: Byte = 20

    val warning: Byte
        get() = LEVEL_WARNING
    val fatal: Byte
        get() = LEVEL_FATAL
}
