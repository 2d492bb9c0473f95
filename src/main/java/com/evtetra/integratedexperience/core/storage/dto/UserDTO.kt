/*
 * Carries a user's profile fields for the storage layer, built either directly or from a User
 * model plus a separate current-user flag.
 */
package com.evtetra.integratedexperience.core.storage.dto

import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.models.user.UserRole

/**
 * postCount and isCurrentUser have defaults, but externalAccountId has none, so it must always be
 * passed, even as null.
 */
data class UserDTO(
    val userId: String,
    val displayName: String,
    val profileImageURL: String?,
    val bio : String?,
    val roles: List<UserRole>,
    val country: String,
    val postCount: Int? = null,
    val isCurrentUser: Boolean = false,
    val externalAccountId: String?,
) {

    /**
     * Takes every field but isCurrentUser from the User; that flag stays false unless the caller
     * passes true.
     */
    constructor(user: User, isCurrentUser: Boolean = false) : this(
        userId = user.userId,
        displayName = user.displayName,
        profileImageURL = user.profileImageURL,
        bio = user.bio,
        roles = user.roles,
        country = user.country,
        postCount = user.postCount,
        isCurrentUser = isCurrentUser,
        externalAccountId = user.externalAccountId,
    )
}
