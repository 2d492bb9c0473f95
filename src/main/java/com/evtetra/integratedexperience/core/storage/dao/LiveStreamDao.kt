/*
 * Declares the live-stream queries: reading streams one-off, as a Flow or paged; upserting stream
 * details; linking streams to products; and clearing or updating rows. Stream rows and product
 * cross-references are cleared separately.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.evtetra.integratedexperience.core.models.liveStreams.StreamStatus
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamDTO
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamDetailsDTO
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamProductCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
interface LiveStreamDao {
    /**
     * The read and any related-row reads for LiveStreamDTO run in one transaction.
     */
    @Transaction
    @Query("SELECT * FROM livestream")
    fun loadStreamsWithUserAndProducts(): List<LiveStreamDTO>
    /**
     * The Flow re-emits when livestream changes, and emits null while no row has that stream_id.
     */
    @Transaction
    @Query("SELECT * FROM livestream WHERE stream_id = :streamId")
    fun loadStreamWithUserProducts(streamId: String): Flow<LiveStreamDTO?>
    @Upsert
    suspend fun upsertStreams(streams: List<LiveStreamDetailsDTO>)
    @Upsert
    suspend fun upsertLiveStream(stream: LiveStreamDetailsDTO)
    /**
     * Emits true while livestream has at least one row and false while it is empty, and re-emits
     * on each change to the table.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM livestream)")
    fun streamsHaveBeenLoaded(): Flow<Boolean>
    @Query("DELETE FROM livestream")
    suspend fun clearAll()
    /**
     * With REPLACE, a cross-reference that conflicts on a unique key replaces the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStreamProducts(products: List<LiveStreamProductCrossRef>)

    /**
     * clearAll removes only livestream rows, so the product links must be cleared with this call
     * as well.
     */
    @Query("DELETE FROM livestream_product_ref")
    suspend fun clearAllProducts()

    /**
     * Streams whose status is stored as the text Live come first, and the rest follow by
     * activity_count from highest to lowest. Rows with equal keys have no set order.
     */
    @Query("SELECT * FROM livestream ORDER BY CASE WHEN status = 'Live' THEN 0 ELSE 1 END, activity_count DESC")
    fun pagingSource(): PagingSource<Int, LiveStreamDTO>
    @Query("UPDATE livestream SET status = :status WHERE stream_id = :streamId")
    suspend fun updateLiveStreamStatus(streamId: String, status: StreamStatus)
}
