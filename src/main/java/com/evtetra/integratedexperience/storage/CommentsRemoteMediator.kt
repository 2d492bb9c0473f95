package com.evtetra.integratedexperience.storage

import androidx.paging.LoadType
import androidx.room.withTransaction
import com.evtetra.integratedexperience.core.models.state.PagedCommentData
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.BaseRemoteMediator
import com.evtetra.integratedexperience.core.storage.dao.DataType
import com.evtetra.integratedexperience.core.storage.dto.CommentDTO
import com.evtetra.integratedexperience.core.storage.dto.RemoteKeyDTO
import com.evtetra.integratedexperience.core.storage.dto.UpdateDto
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.network.extensions.validate
import com.evtetra.integratedexperience.store.PostsAction
import com.evtetra.integratedexperience.store.PostsStore
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * RemoteMediator implementation for paginating comments from the network into local storage.
 *
 * This mediator handles loading comments for a specific post, managing pagination keys,
 * and synchronizing comment data between the network and local database.
 *
 * @param postId The ID of the post to load comments for
 * @param commentsPerPage The number of comments to fetch per page
 * @param database The local database instance
 * @param store The posts store for dispatching network requests
 */
class CommentsRemoteMediator(
    private val postId: String,
    private val commentsPerPage: Int?,
    database: AppDatabase,
    private val store: PostsStore
) : BaseRemoteMediator<CommentDTO, PagedCommentData>(
    database = database,
    itemType = DataType.Comment(),
    cacheTimeoutMs = 0L
) {

    private val commentsDao = database.commentDao()

    override suspend fun loadDataFromNetwork(
        cursor: String?,
        transactionId: UUID
    ): Result<PagedCommentData> {
        // The same transactionId goes to the action and to validate, tying the awaited state to
        // this request.
        store.dispatch(
            PostsAction.FetchComments(
                postId = postId,
                after = cursor,
                first = commentsPerPage,
                requestId = transactionId
            )
        )

        return try {
            store.commentsSubscription.statePublisher.validate({ it.comments }, transactionId)
                .first()
                .comments
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure while waiting comes back as Result.Error rather than being thrown.
            Result.Error(e)
        }
    }

    override suspend fun onRefresh() {
        // Comments and remote keys are cleared in one transaction, so a refresh never leaves one
        // without the other.
        database.withTransaction {
            commentsDao.clearAll()
            remoteKeyDao.deleteByType(itemType.name)
        }
    }

    override suspend fun updateDb(loadType: LoadType, data: PagedCommentData) {
        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                // Only a refresh writes metadata, and it records 0 rather than the current time.
                metadataDao.upsert(
                    UpdateDto(
                        type = itemType.name,
                        lastUpdated = 0L
                    )
                )
            }

            // One key row per item type is replaced on every page, keeping the cursor from the
            // latest response.
            remoteKeyDao.insertOrReplace(
                RemoteKeyDTO(
                    type = itemType.name,
                    nextKey = data.nextCursor
                )
            )

            // Upsert overwrites comments already stored rather than adding duplicates.
            commentsDao.upsertComments(
                data.data.map { CommentDTO(it) }
            )
        }
    }
}
