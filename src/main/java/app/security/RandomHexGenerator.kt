/*
 * Returns byteAmount random bytes from SecureRandom as lowercase hex, two characters per byte.
 */
package app.security

import java.security.SecureRandom

object RandomHexGenerator {

    @JvmStatic
    fun randomHex(byteAmount: Int): String {
        val random = ByteArray(byteAmount)
        SecureRandom().nextBytes(random)

        val state = StringBuilder()
        (0 until byteAmount).forEach { i ->
            val hex = Integer.toHexString(random[i].toInt() and 0xFF)
            // Pads single digits, so byte 5 gives "05", while byte -1 masks to 255, "ff".
            if (hex.length == 1) state.append('0')
            state.append(hex)
        }

        return state.toString()
    }
}
