/*
 * Provides a shared zero-capacity ByteBuffer and writes 16- and 64-bit values into byte arrays,
 * most significant byte first.
 */
package tls.record

import java.nio.ByteBuffer

val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocate(0)

fun ByteArray.writeShortBigEndian(offset: Int, data: Short) {
  for (byteIndex in 0..1) {
    // For example, 0x1234 writes 0x12 at offset and 0x34 at offset+1.
    val bitOffset = (1 - byteIndex) * 8
    this[offset + byteIndex] = ((data.toInt() ushr bitOffset) and 0xff).toByte()
  }
}

fun ByteArray.writeLongBigEndian(offset: Int, data: Long) {
  for (byteIndex in 0..7) {
    val bitOffset = (7 - byteIndex) * 8
    this[offset + byteIndex] = ((data ushr bitOffset) and 0xff).toByte()
  }
}
