/*
 * Loads pages of posts for one tag filter by sending a fetch action to the posts store and waiting
 * for the store's matching result, then writes each page into the Room database.
 * loadDataFromNetwork tags each request with a UUID so that the state it reads back belongs to
 * that request. updateDb stores the page's next cursor as the remote key and upserts the posts in
 * one transaction, and on refresh it also resets keys and the update time.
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
import com.evtetra.integratedexperience.store.PostsAction
import com.evtetra.integratedexperience.store.PostsStore

import java.util.UUID

import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * The data type passed to the base class is built from the current user id and the tag ids, so
 * each filter keeps its own remote keys and update time.
 */
class PostsRemoteMediator(
    private val postsPerPage: Int?,
    private val tagIds: List<String>,
    database: AppDatabase,
    private val store: PostsStore,
    currentUserId: String?,
    cacheTimeoutMs: Long = 30.minutes.inWholeMilliseconds,
) : BaseRemoteMediator<PostDTO, PagedPostData>(
    database = database,
    itemType = DataType.Post(currentUserId, tagIds),
    cacheTimeoutMs = cacheTimeoutMs
) {

    private val postDao = database.postDao()

    override suspend fun loadDataFromNetwork(page: String?, id: UUID): Result<PagedPostData> {
        store.dispatch(PostsAction.FetchPosts(page, postsPerPage, tagIds, id, null, null, null))
        return try {
            // The action is dispatched before waiting, and the wait returns the posts result from
            // the first state that validate lets through for this id.
            store.postsSubscription.statePublisher.validate({ it.posts }, id).first().posts
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled load stops the coroutine instead of
            // becoming a Result.Error.
            throw e
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun onRefresh() {
        // No-op.
    }

    override suspend fun updateDb(loadType: LoadType, data: PagedPostData) {
        // Clearing and inserting share one transaction, so readers never see emptied tables
        // without the new page.
        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                remoteKeyDao.deleteByType(itemType.name)
                if (tagIds.isEmpty()) {
                    // Clear stored posts only when no tag filter is applied.
                    postDao.clearAll()
                    postDao.clearAllProducts()
                    postDao.clearAllTags()
                }
                // The refresh time is stored under the same type name as the remote key.
                metadataDao.upsert(UpdateDto(itemType.name, System.currentTimeMillis()))
            }

            // Save the new remote keys for this paged data
            remoteKeyDao.insertOrReplace(RemoteKeyDTO(itemType.name, data.nextCursor))

            // Upserts the posts
            database.upsertPosts(data)
        }
    }
}
