/*
 * Answers every user request with canned data instead of a network call. Lookups return
 * previewUser, post paging returns previewPosts, and changing calls report success without storing
 * anything. The methods are suspend only to match UserNetworkService, and they finish without
 * suspending.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.models.user.previewUser
import com.evtetra.integratedexperience.core.services.UserNetworkService
import com.evtetra.integratedexperience.core.store.Result

import java.util.UUID

internal class PreviewUserService : UserNetworkService {
    /**
     * userId, token and limit are ignored, and every page holds the same posts. The cursor is
     * echoed back as requestId, so a caller that matches responses to requests by that id still
     * gets a match.
     */
    override suspend fun fetchUserPosts(
        userId: String,
        token: String?,
        limit: Int?,
        cursor: UUID
    ): Result<PagedPostData> {
        return Result.Success(PagedPostData(previewPosts, requestId = cursor))
    }

    override suspend fun fetchCurrentUser(): Result<User> {
        return Result.Success(previewUser)
    }

    override suspend fun fetchUser(userId: String): Result<User> {
        return Result.Success(previewUser)
    }

    /**
     * previewUser itself is never modified, so a later fetchCurrentUser still returns the old
     * displayName rather than the saved one.
     */
    override suspend fun saveProfile(userId: String?, displayName: String): Result<User> {
        // Only displayName and userId change; all other fields keep the values from previewUser. The
        // first argument to blockUser is returned as its result.
        return Result.Success(previewUser.copy(displayName = displayName, userId = userId ?: previewUser.userId))
    }

    override suspend fun blockUser(userId: String): Result<String> {
        return Result.Success(userId)
    }

    /**
     * Returns the fixed text "reported" whatever userId is given.
     */
    override suspend fun reportUser(userId: String): Result<String> {
        return Result.Success("reported")
    }

    /**
     * Always empty, even after blockUser, since no blocked ids are kept.
     */
    override suspend fun fetchBlockedUsers(): Result<List<String>> {
        return Result.Success(listOf())
    }

    override suspend fun resolveUserProfile(
        username: String,
        source: String?): Result<User> {
        return Result.Success(previewUser)
    }
}
