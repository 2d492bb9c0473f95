/*
 * Reads and writes rows of the remote_key table, each identified by a type string and holding an
 * optional next_key value.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evtetra.integratedexperience.core.storage.dto.RemoteKeyDTO

@Dao
interface RemoteKeyDao {
    /**
     * When the insert conflicts with an existing row, that row is removed and this one takes its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(remoteKey: RemoteKeyDTO)

    /**
     * Returns null when no row has this type.
     */
    @Query("SELECT * FROM remote_key WHERE type = :type")
    suspend fun remoteKeyByType(type: String): RemoteKeyDTO?

    @Query("DELETE FROM remote_key WHERE type = :type")
    suspend fun deleteByType(type: String)
}
