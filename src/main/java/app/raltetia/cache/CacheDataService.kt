/*
 * Keeps named text entries as files in a rokt_cache folder under the app cache directory, and runs
 * every file operation on the injected dispatcher. Writes report failure as false. Reads report a
 * missing file or an error as null. clearCache removes the folder entirely.
 */
package app.raltetia.cache

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

class CacheDataService(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {
    // Subdirectory of the app cache directory that holds all cached entries
    private val cacheDir: File by lazy {
        // Lazy, so context.cacheDir is first read on first use and not at construction.
        File(context.cacheDir, "rokt_cache")
    }

    companion object {}

    suspend fun cacheData(name: String, contents: String): Boolean = withContext(ioDispatcher) {
        return@withContext try {
            // Recreates the folder before each write, because clearCache deletes it.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val file = File(cacheDir, name)
            file.writeText(contents)
            true
        } catch (e: Exception) {
            false
        }
    }

    suspend fun clearCache() {
        withContext(ioDispatcher) {
            cacheDir.deleteRecursively()
        }
    }

    suspend fun getCachedData(name: String): String? = withContext(ioDispatcher) {
        return@withContext try {
            val file = File(cacheDir, name)
            if (file.exists()) {
                file.readText()
            } else {
                // File does not exist, not necessarily an error
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
