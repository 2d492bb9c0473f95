/*
 * Implements the user network operations by sending Apollo GraphQL queries and mutations through
 * the query and mutation helpers inherited from ApolloService. Each method builds the operation,
 * unwraps its data with dataOrThrow and maps it to domain types through the toUser and
 * toPagedPostData extensions. Every exception is caught and returned as Result.Error, so no method
 * throws. Most queries attach an AuthHeader built from the shared customerProfile, while the
 * mutations and fetchUser pass no header list. No other state is kept, and calls can be made in
 * any order.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.services.UserNetworkService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.graphql.BlockedUsersQuery
import com.evtetra.integratedexperience.graphql.CurrentUserQuery
import com.evtetra.integratedexperience.graphql.ReportUserMutation
import com.evtetra.integratedexperience.graphql.ResolveUserProfileQuery
import com.evtetra.integratedexperience.graphql.SaveProfileMutation
import com.evtetra.integratedexperience.graphql.ToggleBlockedUserMutation
import com.evtetra.integratedexperience.graphql.UserPostsQuery
import com.evtetra.integratedexperience.graphql.UserQuery
import com.evtetra.integratedexperience.graphql.type.BlockedUserInput
import com.evtetra.integratedexperience.graphql.type.ReportedUserInput
import com.evtetra.integratedexperience.graphql.type.UserProfileInput
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.network.extensions.toPagedPostData
import com.evtetra.integratedexperience.network.extensions.toUser
import com.evtetra.integratedexperience.network.models.exception.ExistingUserException
import com.evtetra.integratedexperience.network.models.exception.InappropriateInputException
import com.evtetra.integratedexperience.network.models.exception.PagedDataException
import com.evtetra.integratedexperience.network.services.headers.AuthHeader
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import java.util.UUID

/**
 * customerProfile is both handed to the base class and kept as a property, because each call that
 * builds an AuthHeader needs it.
 */
internal class UserService(
    apolloClient: ApolloClient,
    private val customerProfile: CustomerProfile,
) : ApolloService(apolloClient, customerProfile), UserNetworkService {
    override suspend fun blockUser(userId: String): Result<String> {
        return try {
            val response = mutation(
                ToggleBlockedUserMutation(BlockedUserInput(userId))
            )
            // The server's toggleBlockedUser string is returned unchanged, and dataOrThrow throws
            // when the response has no data, which the catch turns into Result.Error.
            Result.Success(response.dataOrThrow().toggleBlockedUser)
        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }

    override suspend fun fetchBlockedUsers(): Result<List<String>> {
        return try {
            val response = query(BlockedUsersQuery(),
                listOf(AuthHeader(customerProfile, true)))
            Result.Success(response.dataOrThrow().blockedUsers)

        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }

    override suspend fun fetchCurrentUser(): Result<User> {
        return try {
            val response =
                query(CurrentUserQuery(), listOf(AuthHeader(customerProfile, true)))
            Result.Success(
                response.dataOrThrow().myProfile.userDetails.toUser()
            )

        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }

    override suspend fun fetchUser(userId: String): Result<User> {
        return try {
            // Unlike the other queries here, this call passes no header list.
            val response = query(UserQuery(userId = userId))
            Result.Success(response.dataOrThrow().user.userDetailsWithPostCount.toUser())
        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }

    override suspend fun fetchUserPosts(
        userId: String,
        offset: String?,
        limit: Int?,
        id: UUID
    ): Result<PagedPostData> {
        return try {
            // UserPostsQuery takes limit before offset, the reverse of this method's parameter
            // order, and a null offset or limit is passed through unchanged.
            val response = query(
                UserPostsQuery(userId, limit, offset),
                listOf(AuthHeader(customerProfile, false))
            )
            // The caller's id tags the page on success and the PagedDataException on failure, so
            // either result can be matched to the request that produced it.
            Result.Success(response.dataOrThrow().user.posts.paginatedPosts.toPagedPostData(id))

        } catch (ex: Exception) {
            Result.Error(PagedDataException(ex, id))
        }
    }

    override suspend fun reportUser(userId: String): Result<String> {
        return try {
            val response = mutation(ReportUserMutation(ReportedUserInput(userId)))
            Result.Success(response.dataOrThrow().reportUser)
        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }

    override suspend fun resolveUserProfile(
        brand: String,
        customerId: String?
    ): Result<User> {
        return try {
            // brand goes only into the AuthHeader and customerId only into the query, and a null
            // customerId is sent as is.
            val response = query(ResolveUserProfileQuery(customerId),
                listOf(AuthHeader(customerProfile, true, brand)))
            Result.Success(response.dataOrThrow().resolveUserProfile.userDetails.toUser())
        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }

    override suspend fun saveProfile(brand: String?, nickName: String): Result<User> {
        return try {
            // Like the other mutations, this call passes no header list.
            val response = mutation(
                SaveProfileMutation(
                    UserProfileInput(
                        displayName = nickName,
                        // present only when a bio is given
                        bio = Optional.presentIfNotNull(brand)
                    )
                )
            )
            Result.Success(response.dataOrThrow().saveProfile.userDetails.toUser())
        } catch (ex: com.apollographql.apollo.exception.ApolloGraphQLException) {
            // display name rejections are reported through the GraphQL errors
            val errorMessage = ex.error.toString()
            // Matching is a case-sensitive substring test on the error's string form, and the
            // flagged check runs first. For example, error text containing
            // "error=ExistingDisplayName" with nickName "Sam" yields ExistingUserException with
            // "Sam already exists!".
            if (errorMessage.contains("error=flaggedDisplayName")) {
                val message = "$nickName is inappropriate"
                Result.Error(InappropriateInputException(nickName, message))
            } else if (errorMessage.contains("error=ExistingDisplayName")) {
                val message = "$nickName already exists!"
                Result.Error(ExistingUserException(nickName, message))
            } else Result.Error(ex)
        } catch (ex: Exception) {
            // This general catch must stay after the ApolloGraphQLException catch, or the
            // display-name handling above would never be reached.
            Result.Error(ex)
        }
    }
}
