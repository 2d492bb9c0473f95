package app.work.store

import androidx.work.impl.model.WorkProgress

/**
 * Stores the last reported progress of each piece of work.
 */
interface WorkProgressStore {
    fun insertProgress(entity: WorkProgress)

    fun deleteProgress(workSpecId: String)

    fun deleteAll()
}
