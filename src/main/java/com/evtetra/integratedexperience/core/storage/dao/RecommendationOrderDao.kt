/*
 * Declares Room operations on `recommendation_order`: a batch insert that replaces conflicting
 * rows, and deletes by reference post, of non-recommended rows, or of every row.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evtetra.integratedexperience.core.storage.dto.RecommendationOrderDTO

@Dao
interface RecommendationOrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPostOrder(orders: List<RecommendationOrderDTO>)

    @Query("DELETE FROM recommendation_order WHERE reference_post = :referencePost")
    suspend fun deleteByReferencePost(referencePost: String)

    /**
     * Only rows whose `is_recommended` equals 0 are removed; rows holding a nonzero value or NULL
     * stay.
     */
    @Query("DELETE FROM recommendation_order WHERE is_recommended = 0")
    suspend fun clearAllNonRecommended()

    @Query("DELETE FROM recommendation_order")
    suspend fun clearAll()
}
