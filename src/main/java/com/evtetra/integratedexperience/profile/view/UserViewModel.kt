/*
 * Gives the UI one user's profile: the stored user row, the latest fetch result from the store,
 * and a paged post list. On construction it subscribes to the store and dispatches a fetch. The
 * mediator writes posts into the database, and the paging source reads them back.
 */
package com.evtetra.integratedexperience.profile.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.storage.UserPostsRemoteMediator
import com.evtetra.integratedexperience.store.UserAction
import com.evtetra.integratedexperience.store.UserStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class UserViewModel(
    private val userId: String,
    private val store: UserStore,
    val db: AppDatabase,
    currentUserId: String?
) : ViewModel() {

    private val userDao = db.userDao()

    /**
     * Holds Pending until the store subscription emits its first user result.
     */
    private val _fetchUserResult: MutableStateFlow<Result<User>> =
        MutableStateFlow(value = Result.Pending)
    val fetchUserResult: StateFlow<Result<User>> = _fetchUserResult

    /**
     * Reads the local row; if no user is stored, null is passed through as null.
     */
    val user: Flow<User?> = userDao.loadUserAsFlow(userId = userId).map { userDto ->
        userDto?.let { User(it) }
    }

    /**
     * Runs before userPosts is initialized because initializers run in declaration order; neither
     * call reads it.
     */
    init {
        observeUser()
        fetchUser()
    }

    /**
     * The database supplies pages of 20 rows, and the mediator fetches 20 posts per request into
     * it. cachedIn shares the loaded pages across collectors for the ViewModel's lifetime.
     */
    @OptIn(ExperimentalPagingApi::class)
    val userPosts: Flow<PagingData<Post>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = UserPostsRemoteMediator(
                userId = userId,
                postsPerPage = 20,
                database = db,
                store = store,
                currentUserId = currentUserId
            ),
            pagingSourceFactory = { db.userDao().postPagingSource(userId) }
        ).flow.map { paged ->
            paged.map { entity -> Post(dto = entity) }
        }.cachedIn(viewModelScope)

    private fun observeUser() {
        // A result equal to the previous one is dropped, so only changes reach _fetchUserResult.
        store.userSubscription.statePublisher
            .map { it.user }
            .distinctUntilChanged()
            .onEach {
                _fetchUserResult.emit(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * This can be called again after init, and its outcome arrives only through observeUser.
     */
    fun fetchUser() {
        store.dispatch(UserAction.FetchUser(userId = userId))
    }
}
