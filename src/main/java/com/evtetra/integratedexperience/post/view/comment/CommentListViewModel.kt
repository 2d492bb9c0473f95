package com.evtetra.integratedexperience.post.view.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.storage.CommentsRemoteMediator
import com.evtetra.integratedexperience.store.PostsStore
import kotlinx.coroutines.flow.map

internal class CommentListViewModel(
    postId: String,
    store: PostsStore,
    db: AppDatabase
) : ViewModel() {

    /**
     * The database serves pages while the mediator fills it from the store.
     */
    private val commentDao = db.commentDao()

    /**
     * The remote page limit matches the page size of 20, so each network fetch fills one local
     * page.
     */
    @OptIn(ExperimentalPagingApi::class)
    val comments = Pager(
        config = PagingConfig(pageSize = 20),
        remoteMediator = CommentsRemoteMediator(
            postId = postId,
            commentsPerPage = 20,
            database = db,
            store = store
        ),
        pagingSourceFactory = { commentDao.pagingSource() }
    ).flow
        .map { page -> page.map { Comment(it) } }
        .cachedIn(viewModelScope)

}
