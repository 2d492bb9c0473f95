/*
 * Serves paged lists of posts restricted to a set of tag ids, read from the local database. Each
 * flow builds a Pager that pairs a PostsRemoteMediator with a DAO paging source. It maps each
 * loaded row into a Post and caches the pages in the view model's scope.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.dao.PostDao
import com.evtetra.integratedexperience.storage.PostsRemoteMediator
import com.evtetra.integratedexperience.store.PostsStore
import com.evtetra.nextGen.store.EventHubStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * tagIds goes to both the mediator and the DAO query, so they work on the same tags.
 */
class FilteredPostListViewModel(
    private val postsStore: PostsStore,
    private val eventHubStore: EventHubStore,
    private val db: AppDatabase,
    private val currentUserId: String?,
    private val tagIds: List<String>
) : ViewModel() {
    /**
     * The paging source factories call this DAO to make a new source each time the old one is
     * invalidated.
     */
    private val postDao: PostDao = db.postDao()

    /**
     * Being lazy, every read of posts returns one shared cached flow rather than a new Pager.
     */
    @Stable
    val posts: Flow<PagingData<Post>> by lazy {
        // The mediator is also given 20, the same figure as the page size.
        Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = PostsRemoteMediator(20, tagIds, db, postsStore, currentUserId),
            pagingSourceFactory = { postDao.filteredPagingSource(tagIds) }
        ).flow.map { pagingData ->
            pagingData.map { Post(it) }
        }.cachedIn(viewModelScope)
    }

    /**
     * Creates a paged flow of posts from the DAO's ordered paging source for [postId].
     */
    fun reorderedPosts(postId: String): Flow<PagingData<Post>> = Pager(
        config = PagingConfig(pageSize = 20),
        remoteMediator = PostsRemoteMediator(20, tagIds, db, postsStore, currentUserId),
        pagingSourceFactory = { postDao.orderedPagingSource(postId, tagIds) }
    ).flow.map { pagingData -> pagingData.map { Post(it) } }
        .cachedIn(viewModelScope)
}
