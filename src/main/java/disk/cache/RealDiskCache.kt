package disk.cache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * A [DiskCache] of files in [directory]: each entry is a metadata file and a data file named by
 * the SHA-256 of its key. An edit writes to ".tmp" files that commit moves over the entry's
 * files. When the entries outgrow [maxSize] bytes, the least recently used are deleted on
 * [dispatcher].
 */
internal class RealDiskCache(
    override val fileSystem: FileSystem,
    private val maxSize: Long,
    private val directory: Path,
    dispatcher: CoroutineDispatcher
) : DiskCache {

    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /** Entry name to its size in bytes, least recently used first. */
    private val entries = LinkedHashMap<String, Long>(0, 0.75f, true)
    private val editing = HashSet<String>()
    private var size = 0L
    private var initialized = false

    @Synchronized
    override fun get(key: String): DiskCache.Snapshot? {
        initialize()
        val name = nameOf(key)
        if (entries[name] == null) return null
        return RealSnapshot(key, metadataOf(name), dataOf(name))
    }

    @Synchronized
    override fun edit(key: String): DiskCache.Editor? {
        initialize()
        val name = nameOf(key)
        // One edit of an entry at a time.
        if (!editing.add(name)) return null
        val editor = RealEditor(key, name)
        fileSystem.write(editor.metadata) {}
        fileSystem.write(editor.data) {}
        return editor
    }

    private fun initialize() {
        if (initialized) return
        initialized = true
        fileSystem.createDirectories(directory)
        val files = fileSystem.list(directory)
        for (file in files) {
            // Edits that never finished leave their ".tmp" files behind.
            if (file.name.endsWith(TMP)) fileSystem.delete(file)
        }
        files.filter { it.name.endsWith(METADATA) }
            .sortedBy { fileSystem.metadataOrNull(it)?.lastModifiedAtMillis ?: 0L }
            .forEach { metadata ->
                val name = metadata.name.removeSuffix(METADATA)
                if (fileSystem.exists(dataOf(name))) {
                    val entrySize = sizeOf(metadata) + sizeOf(dataOf(name))
                    entries[name] = entrySize
                    size += entrySize
                } else {
                    fileSystem.delete(metadata)
                }
            }
        trimLater()
    }

    @Synchronized
    private fun commit(editor: RealEditor): DiskCache.Snapshot? {
        editing.remove(editor.name)
        val metadata = metadataOf(editor.name)
        val data = dataOf(editor.name)
        entries.remove(editor.name)?.let { size -= it }
        fileSystem.atomicMove(editor.metadata, metadata)
        fileSystem.atomicMove(editor.data, data)
        val entrySize = sizeOf(metadata) + sizeOf(data)
        entries[editor.name] = entrySize
        size += entrySize
        trimLater()
        return get(editor.key)
    }

    @Synchronized
    private fun abort(editor: RealEditor) {
        editing.remove(editor.name)
        fileSystem.delete(editor.metadata)
        fileSystem.delete(editor.data)
    }

    private fun trimLater() {
        if (size > maxSize) {
            scope.launch { trimToSize() }
        }
    }

    @Synchronized
    private fun trimToSize() {
        val iterator = entries.entries.iterator()
        while (size > maxSize && iterator.hasNext()) {
            val (name, entrySize) = iterator.next()
            if (name in editing) continue
            fileSystem.delete(metadataOf(name))
            fileSystem.delete(dataOf(name))
            iterator.remove()
            size -= entrySize
        }
    }

    private fun sizeOf(path: Path) = fileSystem.metadataOrNull(path)?.size ?: 0L

    private fun nameOf(key: String) = key.encodeUtf8().sha256().hex()

    private fun metadataOf(name: String) = directory / (name + METADATA)

    private fun dataOf(name: String) = directory / (name + DATA)

    private inner class RealSnapshot(
        private val key: String,
        override val metadata: Path,
        override val data: Path
    ) : DiskCache.Snapshot {

        override fun openEditor(): DiskCache.Editor? {
            close()
            return edit(key)
        }

        override fun close() {}
    }

    private inner class RealEditor(val key: String, val name: String) : DiskCache.Editor {
        override val metadata: Path = directory / (name + METADATA + TMP)
        override val data: Path = directory / (name + DATA + TMP)

        override fun commit(): DiskCache.Snapshot? = commit(this)

        override fun abort() = abort(this)
    }

    private companion object {
        const val METADATA = ".0"
        const val DATA = ".1"
        const val TMP = ".tmp"
    }
}
