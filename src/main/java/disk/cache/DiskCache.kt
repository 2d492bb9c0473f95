package disk.cache

import android.os.StatFs
import coroutines.DispatcherSource
import java.io.Closeable
import java.io.File
import java.io.IOException
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

interface DiskCache {
    /**
     * Returns a snapshot of the cache entry for the given `key`.
     */
    @Throws(IOException::class)
    fun get(key: String): Snapshot?

    /**
     * Returns an editor for the cache entry for the given `key`.
     */
    @Throws(IOException::class)
    fun edit(key: String): Editor?

    /**
     * The file system used by the disk cache.
     */
    val fileSystem: FileSystem

    /**
     * A snapshot of a value in a cache.
     */
    interface Snapshot : Closeable {
        val metadata: Path
        val data: Path

        /**
         * Opens an editor for this cache entry.
         */
        @Throws(IOException::class)
        fun openEditor(): Editor?
    }

    /**
     * Writable access to a cache entry's contents.
     */
    interface Editor {
        @get:Throws(IOException::class)
        val metadata: Path
        @get:Throws(IOException::class)
        val data: Path

        /**
         * Commit the changes made to this entry.
         */
        @Throws(IOException::class)
        fun commit(): Snapshot?

        /**
         * Abort this edit.
         */
        @Throws(IOException::class)
        fun abort()
    }

    class Builder {
        private var fileSystem: FileSystem = FileSystem.SYSTEM
        private var directory: Path? = null
        private var maximumSize = 0L
        /**
         * Share of the volume's total size used for the cache. Zero or below switches to
         * maximumSize.
         */
        private var sizeFraction = 0.02
        private var minimumSize = 1024L * 1024 * 10 // 10 MB
        private var maximumSizeLimit = 1024L * 1024 * 250 // 250 MB

        /**
         * The dispatcher handed to the cache, [DispatcherSource.dispatcher] by default.
         */
        private var dispatcher = DispatcherSource.dispatcher

        /**
         * Set the directory where the cache will store data.
         */
        fun setDirectory(directory: File) = setDirectory(directory.path.toPath())

        /**
         * Set the directory where the cache will store data.
         */
        fun setDirectory(directory: Path) = apply { this.directory = directory }

        /**
         * Throws IllegalStateException if no directory was set.
         */
        fun build(): DiskCache {
            val directory: Path = checkNotNull(directory) { "directory == null" }
            val percentage = sizeFraction
            // For example, a 64 GB volume at 0.02 gives about 1.28 GB, which is clamped to 250 MB.
            // A 256 MB volume gives about 5 MB, which is raised to 10 MB.
            val maxSize = if (percentage > 0) {
                try {
                    val file = directory.toFile()
                    // StatFs needs an existing path. mkdir creates only the last level, and an
                    // existing directory is left alone.
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)

                    // This uses 2% of the total storage by default.
                    (percentage * stats.blockCountLong * stats.blockSizeLong).toLong()
                        .coerceIn(minimumSize, maximumSizeLimit)
                } catch (e: Exception) {
                    // Any failure here, such as a missing parent directory, falls back to the 10
                    // MB minimum instead of failing build.
                    minimumSize
                }
            } else {
                // This path is unclamped, so the size is used exactly as set.
                this.maximumSize
            }

            return RealDiskCache(
                fileSystem = fileSystem,
                maxSize = maxSize,
                directory = directory,
                dispatcher = dispatcher
            )
        }
    }
}
