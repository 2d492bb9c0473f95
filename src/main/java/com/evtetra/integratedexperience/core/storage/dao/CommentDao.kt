/*
 * Room access to the comments table: it reads newest first, as a list or paged, upserts by key,
 * clears the table, and updates like state in place.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.evtetra.integratedexperience.core.storage.dto.CommentDTO

@Dao
interface CommentDao {
    @Query("SELECT * FROM comments ORDER BY commentPostedDate DESC")
    fun loadComments(): List<CommentDTO>

    @Query("SELECT * FROM comments ORDER BY commentPostedDate DESC")
    fun pagingSource(): PagingSource<Int, CommentDTO>

    @Upsert
    suspend fun upsertComments(comments : List<CommentDTO>)

    @Query("DELETE FROM comments")
    suspend fun clearAll()

    @Upsert
    suspend fun upsertComment(comment: CommentDTO)

    /**
     * Stores the given count as is, so callers compute it. An unknown commentId changes no row.
     */
    @Query("UPDATE comments SET isLiked = :isLiked, likeCount = :likeCount WHERE id = :commentId")
    suspend fun likeComment(commentId: String, isLiked: Boolean, likeCount: Int)
}
