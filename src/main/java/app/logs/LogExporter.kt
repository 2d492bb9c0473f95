/*
 * Dumps the current logcat buffer into a timestamped text file in the public Downloads folder and
 * reports SaveResult.Success or Error. On Android Q and later it creates the file through
 * MediaStore. Earlier versions write it directly with FileOutputStream. Both paths stream the
 * lines through writeLogs, and only an IOException is turned into Error.
 */
package app.logs

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.evtetra.common.di.ApplicationContext
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogExporter(
    @ApplicationContext
    private val context: Context,
) {
    /**
     * Names have minute precision, in the form shop_logs_yyyyMMdd_HHmm.txt. In the pre-Q path, two
     * exports in the same minute write to the same file, which FileOutputStream truncates.
     */
    private fun fileName() = "shop_logs_${SimpleDateFormat("yyyyMMdd_HHmm", Locale.getDefault()).format(Date())}.txt"

    /**
     * logcat -d prints the current buffer and exits, so the stream ends and the read loop
     * finishes.
     */
    private fun logReader(): BufferedReader = Runtime.getRuntime().exec("logcat -d").inputStream.bufferedReader()

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveByMediaStore(): SaveResult {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName())
            put(MediaStore.MediaColumns.MIME_TYPE, "application/text")
            put(MediaStore.MediaColumns.TITLE, "Log")
            // DATE_ADDED is in seconds, while DATE_TAKEN below is in milliseconds.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        }

        val contentResolver: ContentResolver = context.contentResolver

        return try {
            val uri: Uri =
                contentResolver.insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)
                    ?: throw IOException("Couldn't create MediaStore entry")

            // use closes the stream after writing. When openOutputStream gives null, no lines are
            // written.
            contentResolver.openOutputStream(uri).use { outputStream ->
                outputStream?.let { it ->
                    writeLogs(it).close()
                }
            }
            SaveResult.Success
        } catch (e: IOException) {
            SaveResult.Error
        }
    }

    private fun saveToFile(): SaveResult {
        // Reached only below Android Q, as chosen by export.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloads, fileName())
        return try {
            val outputStream = FileOutputStream(file)
            outputStream.use { writeLogs(it) }
            SaveResult.Success
        } catch (e: IOException) {
            SaveResult.Error
        }
    }

    // Writes each logcat line to the stream and hands the stream back.
    private fun writeLogs(outputStream: OutputStream): OutputStream {
        // useLines closes the logcat reader after the last line. Each line gets a newline added
        // back because the line sequence strips it.
        logReader().useLines { lines ->
            lines.forEach { line -> outputStream.write((line + "\n").toByteArray()) }
        }
        return outputStream
    }

    /**
     * API level 29 (Q) and above take the MediaStore path.
     */
    fun export(): SaveResult = if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
        saveByMediaStore()
    } else {
        saveToFile()
    }
}
