/*
 * Gives the UI paged post feeds and a tag list, read from the Room database that the remote
 * mediators fill as paging nears the end of stored data. Each feed is a Pager over a post DAO
 * paging source whose rows are mapped to Post and cached in viewModelScope. Tags are requested
 * through the posts store on construction and read back as a flow from the tag DAO.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.dao.PostDao
import com.evtetra.integratedexperience.core.storage.dao.TagDao
import com.evtetra.integratedexperience.storage.PostsRemoteMediator
import com.evtetra.integratedexperience.storage.RecommendedPostsRemoteMediator
import com.evtetra.integratedexperience.store.PostsAction
import com.evtetra.integratedexperience.store.PostsStore
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.store.EventHubStore
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.map

class PostListViewModel(
    private val postsStore: PostsStore,
    private val eventHubStore: EventHubStore,
    private val db: AppDatabase,
    private val currentUserId: String?,
    private val recommendationPreference: RecommendationPreference? = null,
    private val recommendationReferenceVideoId: String? = null,
    private val recommendationReferencePostId: String? = null,
) : ViewModel() {

    private val postDao: PostDao = db.postDao()
    private val tagDao: TagDao = db.tagDao()

    /**
     * Runs once per view model instance, so the tag request goes out before any screen collects
     * tags; fetchTags can be called again to repeat it.
     */
    init {
        fetchTags()
    }

    /**
     * Built on first access only; cachedIn keeps a single shared paging stream for every collector
     * until viewModelScope is cancelled. The page size of 20 matches the mediator's postsPerPage.
     */
    @OptIn(ExperimentalPagingApi::class)
    val posts by lazy {
        Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = PostsRemoteMediator(
                postsPerPage = 20,
                tagIds = emptyList(),
                database = db,
                store = postsStore,
                currentUserId = currentUserId
            ),
            pagingSourceFactory = { postDao.pagingSource() }
        )
            .flow
            .map { pagingData -> pagingData.map { Post(it) } }
            .cachedIn(viewModelScope)
    }

    /**
     * Pages of 5 rows are used. When there is no reference post id, the literal string "NULL" is
     * passed as the DAO key instead of a null.
     */
    @OptIn(ExperimentalPagingApi::class)
    val recommendedPosts by lazy {
        Pager(
            config = PagingConfig(pageSize = 5),
            remoteMediator = RecommendedPostsRemoteMediator(
                postsPerPage = 5,
                tagIds = emptyList(),
                database = db,
                postsStore = postsStore,
                eventHubStore = eventHubStore,
                currentUserId = currentUserId,
                recommendationReferencePostId = recommendationReferencePostId,
                recommendationPreference = recommendationPreference,
                recommendationReferenceVideoId = recommendationReferenceVideoId
            ),
            pagingSourceFactory = { postDao.recommendedPostsPagingSource(recommendationReferencePostId ?: "NULL") }
        )
            .flow
            .map { pagingData -> pagingData.map { Post(it) } }
            .cachedIn(viewModelScope)
    }

    /**
     * Each emitted list of stored tag rows is turned into Tag models and frozen as an immutable
     * list.
     */
    val tags = tagDao.getAll().map { list ->
        list.map(::Tag).toImmutableList()
    }

    fun fetchTags() {
        val fetchTagsAction = PostsAction.FetchTags()
        postsStore.dispatch(fetchTagsAction)
    }

    /**
     * Unlike posts, every call builds a new Pager and a new cached flow in viewModelScope, so
     * callers should keep the returned flow rather than call this again on recomposition.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun reorderedPosts(postId: String) =
        Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = PostsRemoteMediator(
                postsPerPage = 20,
                tagIds = emptyList(),
                database = db,
                store = postsStore,
                currentUserId = currentUserId
            ),
            pagingSourceFactory = { postDao.orderedPagingSource(postId) }
        ).flow
            .map { pagingData -> pagingData.map { Post(it) } }
            .cachedIn(viewModelScope)
}
