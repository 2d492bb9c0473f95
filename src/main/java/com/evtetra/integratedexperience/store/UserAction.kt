/*
 * Defines the user actions for the store: data classes that carry a Result to the reducer, and
 * thunk classes that do the work and dispatch those data classes. Every thunk first dispatches
 * Result.Loading, then calls a method on dispatcher.services.userService, then dispatches the
 * outcome. The database-backed thunks also read or write cached users through
 * AppDatabase.userDao(), and they group their writes in Room transactions. FetchCurrentUser and
 * ResolveUserProfile show a cached user before the network reply arrives, and they keep showing it
 * when the reply is not a success.
 */
package com.evtetra.integratedexperience.store

import androidx.room.withTransaction

import com.evtetra.integratedexperience.core.extensions.map
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.dto.BaseUserDTO
import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Dispatcher
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.ThunkAction
import com.evtetra.integratedexperience.core.store.ThunkDbAction

import java.util.UUID

/**
 * The data classes here only carry state; the nested thunk classes implement ThunkAction or
 * ThunkDbAction rather than extending UserAction.
 */
sealed class UserAction: Action {
    data class LoadCurrentUser(val user: Result<User>): UserAction()
    data class LoadUser(val user: Result<User>): UserAction()
    data class LoadBlockedUsers(val blockedUserIds: Result<List<String>>): UserAction()
    data class SetBlockUserResult(val result: Result<Unit>): UserAction()
    data class SetSavedProfile(val user: Result<User>): UserAction()
    data class SetReportUserResult(val result: Result<Unit>): UserAction()

    data class LoadUserPosts(val posts: Result<PagedPostData>) : UserAction()

    class BlockUser(private val userId: String) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(SetBlockUserResult(Result.Loading))
            val result = dispatcher.services.userService.blockUser(userId)
            // map { } drops the returned payload to fit the Result<Unit> that SetBlockUserResult
            // carries; ReportUser does the same below.
            dispatcher.dispatch(SetBlockUserResult(result.map { }))
        }
    }

    class FetchBlockedUsers : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(LoadBlockedUsers(Result.Loading))
            val result = dispatcher.services.userService.fetchBlockedUsers()
            dispatcher.dispatch(LoadBlockedUsers(result))
        }
    }

    class FetchCurrentUser(private val userId: String): ThunkDbAction {
        override suspend fun execute(
            dispatcher: Dispatcher,
            database: AppDatabase
        ) {
            dispatcher.dispatch(LoadCurrentUser(Result.Loading))
            val userDao = database.userDao()
            // Reading the cached row first lets the UI show a user at once, before the network
            // call below returns.
            val currentUserDTO = userDao.loadUser(userId)
            if (currentUserDTO != null) dispatcher.dispatch(LoadCurrentUser(Result.Success(User(currentUserDTO))))
            val result = dispatcher.services.userService.fetchCurrentUser()
            when (result) {
                is Result.Success -> {
                    // The upsert and the flag changes commit together or not at all, since they
                    // run in one Room transaction; the flag goes on the constructor's userId, not
                    // on the id inside the fetched data.
                    database.withTransaction {
                        userDao.upsertUser(BaseUserDTO(result.data))
                        userDao.clearCurrentUser()
                        userDao.setIsCurrentUser(userId)
                    }
                    dispatcher.dispatch(LoadCurrentUser(result))
                }
                else -> {
                    // keep showing the cached user when the request fails
                    if (currentUserDTO != null) return
                }
            }
            // When no user was cached, this is what replaces the earlier Loading with the
            // non-success result, so the UI does not stay in Loading.
            dispatcher.dispatch(LoadCurrentUser(result))
        }
    }

    class FetchUser(private val userId: String) : ThunkDbAction {
        override suspend fun execute(
            dispatcher: Dispatcher,
            database: AppDatabase
        ) {
            dispatcher.dispatch(LoadUser(Result.Loading))
            val result = dispatcher.services.userService.fetchUser(userId)
            if (result is Result.Success) {
                val userDao = database.userDao()
                database.withTransaction {
                    userDao.upsertUser(BaseUserDTO(result.data))
                    // A null postCount is stored as 0, so the count is written on every successful
                    // fetch.
                    userDao.updateUserPostCount(result.data.userId, result.data.postCount ?: 0)
                }
            }
            // The result is dispatched whether or not it succeeded; the database is only written
            // on success.
            dispatcher.dispatch(LoadUser(result))
        }
    }

    /**
     * after and first default to null and go straight to the service along with requestId; this
     * thunk keeps no paging state of its own.
     */
    class FetchUserPosts(private val userId:String, private val after: String? = null, private val first: Int? = null, private val requestId: UUID) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(LoadUserPosts(Result.Loading))
            val result = dispatcher.services.userService.fetchUserPosts(userId, after, first, requestId)
            dispatcher.dispatch(LoadUserPosts(result))
        }
    }

    class ReportUser(private val userId: String) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(SetReportUserResult(Result.Loading))
            val result = dispatcher.services.userService.reportUser(userId)
            dispatcher.dispatch(SetReportUserResult(result.map { }))
        }
    }

    class ResolveUserProfile(private val userId: String, private val recommendationToken: String, private val deviceId: String?): ThunkDbAction {
        override suspend fun execute(
            dispatcher: Dispatcher,
            database: AppDatabase
        ) {
            dispatcher.dispatch(LoadCurrentUser(Result.Loading))
            val userDao = database.userDao()
            val currentUserDTO = userDao.loadUser(userId)
            if (currentUserDTO != null) dispatcher.dispatch(LoadCurrentUser(Result.Success(User(currentUserDTO))))
            // This follows the same cache-then-network flow as FetchCurrentUser, but the profile
            // is resolved from recommendationToken and an optional deviceId, while the cache
            // lookup and the current-user flag use userId.
            val result = dispatcher.services.userService.resolveUserProfile(recommendationToken, deviceId)
            when (result) {
                is Result.Success -> {
                    database.withTransaction {
                        userDao.upsertUser(BaseUserDTO(result.data))
                        userDao.clearCurrentUser()
                        userDao.setIsCurrentUser(userId)
                    }
                    dispatcher.dispatch(LoadCurrentUser(result))
                }
                else -> {
                    // keep showing the cached user when the request fails
                    if (currentUserDTO != null) return
                }
            }
            dispatcher.dispatch(LoadCurrentUser(result))
        }
    }

    class SaveProfile(private val displayName: String, private val bio: String?): ThunkDbAction {
        override suspend fun execute(
            dispatcher: Dispatcher,
            database: AppDatabase
        ) {
            dispatcher.dispatch(SetSavedProfile(Result.Loading))
            // The service takes bio before displayName.
            val result = dispatcher.services.userService.saveProfile(bio, displayName)
            when (result) {
                is Result.Success -> {
                    val userDao = database.userDao()
                    database.withTransaction {
                        userDao.upsertUser(BaseUserDTO(result.data))
                        // Unlike the current-user fetches, no clearCurrentUser call comes first,
                        // and the flag is set on the id from the saved data.
                        userDao.setIsCurrentUser(result.data.userId)
                    }
                    // Pushing the saved user into the current-user state keeps screens that read
                    // LoadCurrentUser in step with the edit.
                    dispatcher.dispatch(LoadCurrentUser(result))
                }
                else -> {}
            }
            // SetSavedProfile always receives the outcome, success or not, so the save flow leaves
            // Loading either way.
            dispatcher.dispatch(SetSavedProfile(result))
        }
    }
}
