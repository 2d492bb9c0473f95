/*
 * Checks, deletes and writes named files inside the widget directory resolved by fileIn, and opens
 * raw app resources as streams.
 */
package app.raltetia.support

import android.content.Context
import java.io.FileOutputStream
import java.io.InputStream

internal class RoktFileStore(
    private val context: Context,
) {
    fun fileExists(name: String): Boolean {
        return context.fileIn(name).exists()
    }

    fun deleteFile(name: String) {
        context.fileIn(name).delete()
    }

    /**
     * Copies the stream into the file in 1024-byte chunks and closes both streams. Any exception,
     * including a failure to open the file, returns false instead of propagating.
     */
    fun writeStream(name: String, input: InputStream): Boolean {
        return try {
            val file = FileOutputStream(context.fileIn(name))

            file.use { output ->
                input.use { source ->
                    source.copyTo(output, 1024)
                }
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    fun openRawResource(resourceId: Int): InputStream {
        return context.resources.openRawResource(resourceId)
    }
}
