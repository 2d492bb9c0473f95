/*
 * Loads pages of recommended posts for Paging and stores them in Room along with an explicit order
 * table. loadDataFromNetwork waits briefly for a JWT that matches this mediator's recommendation
 * preference. It then dispatches a fetch to PostsStore and returns the first state tagged with the
 * request UUID. updateDb writes the remote key, the posts and one order row per post inside a
 * transaction. The mutable orderPosition counter is shared across pages and reset on refresh, so
 * pages must be written in load order for positions to stay ascending.
 */
package com.evtetra.integratedexperience.storage

import androidx.paging.LoadType
import androidx.room.withTransaction
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.BaseRemoteMediator
import com.evtetra.integratedexperience.core.storage.dao.DataType
import com.evtetra.integratedexperience.core.storage.dao.PostDao
import com.evtetra.integratedexperience.core.storage.dao.RecommendationOrderDao
import com.evtetra.integratedexperience.core.storage.dto.PostDTO
import com.evtetra.integratedexperience.core.storage.dto.RecommendationOrderDTO
import com.evtetra.integratedexperience.core.storage.dto.RemoteKeyDTO
import com.evtetra.integratedexperience.core.storage.dto.UpdateDto
import com.evtetra.integratedexperience.core.storage.helpers.upsertPosts
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.network.extensions.validate
import com.evtetra.integratedexperience.store.PostsAction
import com.evtetra.integratedexperience.store.PostsState
import com.evtetra.integratedexperience.store.PostsStore
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.store.EventHubStore
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Whether tagIds is empty and whether recommendationReferencePostId is blank decide if a refresh
 * also wipes non-recommended data; cacheTimeoutMs defaults to 0 and is passed unchanged to the
 * base class.
 */
internal class RecommendedPostsRemoteMediator(
    private val postsPerPage: Int?,
    private val tagIds: List<String>,
    database: AppDatabase,
    private val postsStore: PostsStore,
    private val eventHubStore: EventHubStore,
    currentUserId: String?,
    private val recommendationReferencePostId: String?,
    private val recommendationPreference: RecommendationPreference?,
    private val recommendationReferenceVideoId: String?,
    cacheTimeoutMs: Long = 0
) : BaseRemoteMediator<PostDTO, PagedPostData>(
    database,
    DataType.RecommendedPosts(
        recommendationReferenceVideoId,
        currentUserId
    ),
    cacheTimeoutMs
) {
    /**
     * The uuid is sent as the request id, and validate uses it to pick the matching state, so a
     * response to another request is not taken as this page.
     */
    override suspend fun loadDataFromNetwork(cursor: String?, uuid: UUID): Result<PagedPostData> {
        var waitCount = 0
        // The loop polls at most 10 times at 200 ms, then dispatches anyway, so the token sent can
        // still be null or tied to a different preference.
        while (waitCount < 10 && isCurrentJwtNotValidForSessionType()) {
            delay(200) //Wait a maximum of 2s to get a valid JWT
            waitCount += 1
        }
        postsStore.dispatch(
            PostsAction.FetchPosts(
                after = cursor,
                first = postsPerPage,
                tagIds = tagIds,
                requestId = uuid,
                recommendationPreference = recommendationPreference,
                recommendationReferenceVideoId = recommendationReferenceVideoId,
                jwtToken = getCurrentJwt()
            )
        )

        return try {
            // first() suspends until the store publishes a state for this uuid; that state's posts
            // Result is returned as-is, including an error Result.
            postsStore.postsSubscription.statePublisher.validate(PostsState::posts, uuid).first().posts
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }

    /**
     * Null whenever accessParams is not a Success, which counts as not valid in the check below.
     */
    private fun getCurrentJwt() = (eventHubStore.state().accessParams as? Result.Success)?.data?.jwtToken

    /**
     * True while there is no JWT or while the hub's current preference differs from the one this
     * mediator was built with.
     */
    private fun isCurrentJwtNotValidForSessionType(): Boolean {
        val currentPreference = eventHubStore.state().recommendationPreference
        return getCurrentJwt().isNullOrEmpty()
                || currentPreference != recommendationPreference
    }

    /**
     * Running position across pages: for example, a reference post takes 0, a first page of three
     * posts takes 1 to 3, and the next page starts at 4.
     */
    private var orderPosition: Int = 0
    private val postDao: PostDao = database.postDao()
    private val recommendationOrderDao: RecommendationOrderDao = database.recommendationOrderDao()

    override suspend fun onRefresh() {
        database.withTransaction {
            remoteKeyDao.deleteByType(itemType.name)
            orderPosition = 0
            // Feeds without a reference post share the NULL_REFERENCE_POST_ID key, so this clears
            // only the bucket this mediator writes to.
            recommendationOrderDao.deleteByReferencePost(recommendationReferencePostId ?: NULL_REFERENCE_POST_ID)
            //Only recommended posts
            if(tagIds.isEmpty() && recommendationReferencePostId.isNullOrBlank()) {
                //so we also wipe out the non recommended posts when refreshing
                postDao.clearAllNonRecommendedPosts()
                postDao.clearAllNonRecommendedProducts()
                postDao.clearAllNonRecommendedTags()
                postDao.clearAllNonRecommendedPostProducts()
                recommendationOrderDao.clearAllNonRecommended()
            }
        }
    }

    override suspend fun updateDb(loadType: LoadType, data: PagedPostData) {
        // The transaction makes the clearing and the inserts of a refresh atomic, so readers never
        // see an emptied order table without the new page.
        database.withTransaction {
            if(loadType == LoadType.REFRESH) {
                remoteKeyDao.deleteByType(itemType.name)
                orderPosition = 0
                recommendationOrderDao.deleteByReferencePost(recommendationReferencePostId ?: NULL_REFERENCE_POST_ID)
                //Only recommended posts
                if(tagIds.isEmpty() && recommendationReferencePostId.isNullOrBlank()) {
                    //so we also wipe out the non recommended posts when refreshing
                    postDao.clearAllNonRecommendedPosts()
                    postDao.clearAllNonRecommendedProducts()
                    postDao.clearAllNonRecommendedTags()
                    postDao.clearAllNonRecommendedPostProducts()
                    recommendationOrderDao.clearAllNonRecommended()
                }

                // Records the current time under this item type's name on each refresh.
                metadataDao.upsert(UpdateDto(itemType.name, System.currentTimeMillis()))
                // A failure here is swallowed, but orderPosition has already advanced, so the
                // page's posts still start at position 1.
                try {
                    //Insert reference posts in first place
                    recommendationReferencePostId?.let {
                        // The reference post is stored as its own reference at the front of its
                        // bucket.
                        recommendationOrderDao.insertPostOrder(
                            listOf(
                                RecommendationOrderDTO(
                                    it,
                                    orderPosition++,
                                    it
                                )
                            )
                        )
                    }
                } catch (exception: Exception) {
                    // A failed insert of the reference post order is ignored
                }
            }
            // Replacing the key keeps a single stored cursor per item type, pointing to the page
            // after this one.
            remoteKeyDao.insertOrReplace(
                RemoteKeyDTO(
                    itemType.name,
                    data.nextCursor
                )
            )

            database.upsertPosts(data)

            val referencePostId = recommendationReferencePostId
            // map runs in list order, so positions follow the order in which the server returned
            // the posts.
            val recommendedPostIds = data.data.map {
                RecommendationOrderDTO(
                    referencePostId ?: NULL_REFERENCE_POST_ID,
                    orderPosition++,
                    it.id
                )
            }
            recommendationOrderDao.insertPostOrder(recommendedPostIds)
        }
    }

    companion object {
        /**
         * Key used for order rows when no reference post is set.
         */
        const val NULL_REFERENCE_POST_ID = "NULL"
    }
}
