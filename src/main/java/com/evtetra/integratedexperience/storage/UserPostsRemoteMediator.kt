/*
 * Pages one user's posts from the network into the Room database, keyed by a DataType built from
 * the user id and the current user id. loadDataFromNetwork sends a fetch action to UserStore
 * tagged with a fresh request id. It then waits for the first posts state that validate matches to
 * that id and returns its result. updateDb writes each page in one transaction: it stores the next
 * cursor and upserts the posts, and on refresh it first clears the old keys and stamps the update
 * time.
 */
package com.evtetra.integratedexperience.storage

import androidx.paging.LoadType
import androidx.room.withTransaction
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.BaseRemoteMediator
import com.evtetra.integratedexperience.core.storage.dao.DataType
import com.evtetra.integratedexperience.core.storage.dto.PostDTO
import com.evtetra.integratedexperience.core.storage.dto.RemoteKeyDTO
import com.evtetra.integratedexperience.core.storage.dto.UpdateDto
import com.evtetra.integratedexperience.core.storage.helpers.upsertPosts
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.network.extensions.validate
import com.evtetra.integratedexperience.store.UserAction
import com.evtetra.integratedexperience.store.UserStore
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.minutes

/**
 * cacheTimeoutMs defaults to 10 minutes (600000 ms) and goes to the base class with the DataType;
 * a null postsPerPage is passed unchanged into the fetch action.
 */
class UserPostsRemoteMediator(
    private val userId: String,
    private val postsPerPage: Int?,
    database: AppDatabase,
    private val store: UserStore,
    currentUserId: String?,
    cacheTimeoutMs: Long = 10.minutes.inWholeMilliseconds,
) : BaseRemoteMediator<PostDTO, PagedPostData>(
    database,
    DataType.UserPosts(userId, currentUserId),
    cacheTimeoutMs
) {

    /**
     * Refresh needs no extra step here, because updateDb already clears the stored keys when
     * loadType is REFRESH.
     */
    override suspend fun onRefresh() {
    }

    override suspend fun loadDataFromNetwork(cursor: String?, requestId: UUID): Result<PagedPostData> {
        // The requestId travels inside the action so that the reply can be picked out of the
        // shared subscription below.
        store.dispatch(UserAction.FetchUserPosts(userId, cursor, postsPerPage, requestId))

        return try {
            val state =
                store.userPostsSubscription.statePublisher
                    .validate({ it.posts }, requestId)
                    .first()
            state.posts
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun updateDb(loadType: LoadType, data: PagedPostData) {
        database.withTransaction {
            // Only a refresh drops the saved keys for this type and records the current time as
            // its last update.
            if (loadType == LoadType.REFRESH) {
                remoteKeyDao.deleteByType(itemType.name)
                metadataDao.upsert(UpdateDto(itemType.name, System.currentTimeMillis()))
            }
            // This runs for every load type, so the newest page's nextCursor replaces the stored
            // key for this type.
            remoteKeyDao.insertOrReplace(
                RemoteKeyDTO(
                    itemType.name,
                    data.nextCursor
                )
            )
            database.upsertPosts(data)
        }
    }
}
