/*
 * Reads and writes the tag table through upserts and one-off reads, and also streams every tag
 * ordered by weight, highest first.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.evtetra.integratedexperience.core.storage.dto.TagDTO
import kotlinx.coroutines.flow.Flow

@Dao
interface TagDao {

    @Upsert
    suspend fun upsertAll(tags: List<TagDTO>)

    @Query("SELECT * FROM tag ORDER BY weight DESC")
    fun getAll(): Flow<List<TagDTO>>

    /**
     * Not suspending, so the query blocks the calling thread; it returns null when no tag has this
     * name.
     */
    @Query("SELECT * FROM tag WHERE name = :name")
    fun getTagByName(name: String): TagDTO?

    @Query("DELETE FROM tag")
    suspend fun clearAll()
}
