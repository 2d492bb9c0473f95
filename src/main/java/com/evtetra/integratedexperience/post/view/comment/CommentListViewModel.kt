package com.evtetra.integratedexperience.post.view.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.storage.CommentsRemoteMediator
import com.evtetra.integratedexperience.store.PostsStore
import com.evtetra.integratedexperience.store.UserStore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class CommentListViewModel(
    postId: String,
    store: PostsStore,
    db: AppDatabase,
    userStore: UserStore? = null,
) : ViewModel() {

    /**
     * The users whom the signed-in user has blocked, as the user store lists them (the live chat
     * leaves out their comments by the same list); empty until the list has loaded.
     */
    private val blockedUsers = userStore?.blockedUsersSubscription?.statePublisher
        ?.map { (it.blockedUsers as? Result.Success)?.data.orEmpty() }
        ?.distinctUntilChanged() ?: flowOf(emptyList())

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
        // A block leaves out the author's comments at once, on the list that is open.
        .combine(blockedUsers) { page, blocked -> page.filter { it.author.userId !in blocked } }

}
