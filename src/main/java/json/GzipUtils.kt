/*
 * Compresses a string into GZIP bytes, or returns null for null input or when the gzip stream
 * cannot be created.
 */
package json

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

fun gzipCompress(inputString: String?): ByteArray? =
    inputString?.let {
        val stream = ByteArrayOutputStream()
        runCatching { GZIPOutputStream(stream) }.getOrNull()?.let { gzip ->
            gzip.bufferedWriter(Charsets.UTF_8).use { it.write(inputString) }
            // use closes the writer and the gzip stream before the bytes are read, which writes
            // the trailer. Output without the magic header gives null.
            stream.toByteArray().takeIf { it.isGzipped() }
        }
    }

// Checks for the GZIP magic header bytes
private fun ByteArray?.isGzipped(): Boolean = this?.let { it.size >= 2 && it[0] == 0x1F.toByte() && it[1] == 0x8B.toByte() } ?: false
