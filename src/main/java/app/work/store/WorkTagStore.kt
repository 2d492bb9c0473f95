package app.work.store

import androidx.work.impl.model.WorkTag

/**
 * Stores the tags of each piece of work.
 */
interface WorkTagStore {
    fun insertTag(workTag: WorkTag)

    fun getTagNames(workSpecId: String): List<String>

    /**
     * One row per tag.
     */
    fun insertTags(workSpecId: String, tags: Set<String>) {
        tags.forEach { tag -> insertTag(WorkTag(tag, workSpecId)) }
    }
}
