/*
 * User profile operations, each suspending and returning a Result. Blocking and reporting take an
 * external profile id rather than userId, and fetchBlockedUsers returns a list of Strings.
 */
package com.evtetra.integratedexperience.core.services

import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.store.Result

import java.util.UUID

interface UserNetworkService {
	suspend fun fetchCurrentUser(): Result<User>
	suspend fun fetchUser(userId: String): Result<User>
	suspend fun saveProfile(userId: String?, payload: String): Result<User>
	/**
	 * postType and limit default to null, so callers need to pass only userId and the UUID cursor.
	 */
	suspend fun fetchUserPosts(
		userId: String,
		postType: String? = null,
		limit: Int? = null,
		cursor: UUID
	): Result<PagedPostData>
	/**
	 * Looks up a user by screen name, optionally within a country.
	 */
	suspend fun resolveUserProfile(
		screenName: String,
		country: String?
	): Result<User>

	suspend fun fetchBlockedUsers(): Result<List<String>>
	suspend fun blockUser(externalProfileId: String): Result<String>
	suspend fun reportUser(externalProfileId: String): Result<String>
}
