/*
 * Declares the reads and writes on the stored live stream rows; each read returns a Flow that
 * emits again when the table changes, while writes run directly.
 */
package com.evtetra.integratedexperience.core.storage.notify

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface NotifyScheduledLiveStreamDao {
    @Query("SELECT * FROM notifyScheduledLiveStream")
    fun getAll(): Flow<List<NotifyScheduledLiveStream>>

    /**
     * Each id passed becomes one placeholder in the IN list.
     */
    @Query("SELECT * FROM notifyScheduledLiveStream WHERE liveStreamId IN (:liveStreamIds)")
    fun loadAllByIds(vararg liveStreamIds: String): Flow<List<NotifyScheduledLiveStream>>

    @Query("SELECT * FROM notifyScheduledLiveStream WHERE liveStreamId = :liveStreamId")
    fun findById(liveStreamId: String): Flow<NotifyScheduledLiveStream?>

    /**
     * Inserts the row, or updates the existing one with the same liveStreamId.
     */
    @Upsert
    fun upsert(notifyScheduledLiveStream: NotifyScheduledLiveStream)

    @Upsert
    fun upsert(notifyScheduledLiveStream: List<NotifyScheduledLiveStream>)

    @Delete
    fun delete(notifyScheduledLiveStream: NotifyScheduledLiveStream)
}
