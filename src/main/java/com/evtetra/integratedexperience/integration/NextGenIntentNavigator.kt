/*
 * A single hook that navigates to a user's profile by user id.
 */
package com.evtetra.integratedexperience.integration

interface NextGenIntentNavigator {
    fun navigateToUserProfile(userId: String)
}
