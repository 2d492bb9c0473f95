/*
 * Keeps a last-updated time per key in the metadata table. lastUpdated returns null when no row
 * has that type.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.evtetra.integratedexperience.core.storage.dto.UpdateDto

@Dao
interface MetadataDao {

    @Query("SELECT last_updated FROM metadata WHERE type = :key")
    suspend fun lastUpdated(key: String): Long?

    @Upsert
    suspend fun upsert(update: UpdateDto)
}
