/*
 * Reads and writes the user table and pages through one user's rows in post. The current user is
 * marked with the is_current_user flag; setIsCurrentUser never unsets other rows, so
 * clearCurrentUser is what resets every flagged row.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.evtetra.integratedexperience.core.storage.dto.BaseUserDTO
import com.evtetra.integratedexperience.core.storage.dto.PostDTO
import com.evtetra.integratedexperience.core.storage.dto.UserDTO
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * Not suspending, so the query blocks the caller; it returns null when no user has this id,
     * and the Flow version below emits again after changes to the user table.
     */
    @Query("SELECT * FROM user WHERE user_id = :userId")
    fun loadUser(userId: String): UserDTO?

    @Query("SELECT * FROM user WHERE user_id = :userId")
    fun loadUserAsFlow(userId: String): Flow<UserDTO?>

    @Query("SELECT * FROM post WHERE user_id = :userId ORDER BY post_id ASC")
    fun postPagingSource(userId: String): PagingSource<Int, PostDTO>

    @Upsert
    suspend fun upsertUser(user: BaseUserDTO)

    @Upsert
    suspend fun upsertUsers(users: List<BaseUserDTO>)

    @Query("UPDATE user SET name=:name,image_url=:imageUrl WHERE user_id = :userId")
    suspend fun updateUser(userId: String, displayName: String, bio: String?)

    @Query("UPDATE user SET is_current_user = 1 WHERE user_id = :userId")
    suspend fun setIsCurrentUser(userId: String)

    @Query("UPDATE user SET is_current_user = 0 WHERE is_current_user = 1")
    suspend fun clearCurrentUser()

    /**
     * Overwrites the stored count with the given value instead of adding to it.
     */
    @Query("UPDATE user SET post_count=:postCount WHERE user_id = :userId")
    suspend fun updateUserPostCount(userId: String, postCount: Int)

    @Query("DELETE FROM user")
    suspend fun clearAll()
}
