/*
 * Gzip-compresses a string's UTF-8 bytes into an in-memory byte array.
 */
package network

import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import java.util.zip.GZIPOutputStream
import kotlin.text.Charsets

fun String.compress(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // use closes the writer, which finishes the gzip stream before the bytes are read.
    GZIPOutputStream(byteArrayOutputStream).bufferedWriter(charset = Charsets.UTF_8).use {
        it.write(this)
    }
    return byteArrayOutputStream.toByteArray()
}
