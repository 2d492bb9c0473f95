/*
 * Holds a flat, read-only snapshot of a user's profile fields, built either field by field or
 * straight from a User model.
 */
package com.evtetra.integratedexperience.core.storage.dto

import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.models.user.UserRole

data class BaseUserDTO(
    val userId: String,
    val displayName: String,
    val profileImageURL: String?,
    val bio: String?,
    val roles: List<UserRole>,
    val country: String,
    val externalAccountId: String?
) {
    /**
     * Copies all seven properties from the User under the same names, and a nullable field such as
     * bio stays null when the user has none.
     */
    constructor(user: User) : this(
        userId = user.userId,
        displayName = user.displayName,
        profileImageURL = user.profileImageURL,
        bio = user.bio,
        roles = user.roles,
        country = user.country,
        externalAccountId = user.externalAccountId
    )
}
