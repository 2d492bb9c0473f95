/*
 * Identifies the user profile screen: route puts userId into the path, and the companion declares
 * the matching pattern and its string argument.
 */
package com.evtetra.nextGen.feed.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument

data class UserProfileNavRoute(val userId: String) : NextGenNavigationRoute {
    override val route: String = "UserProfile/$userId"

    override val baseRoute: String
        get() = BASE_ROUTE

    companion object {
        /**
         * Its placeholder name equals USER_ID_ARG_NAME, the argument declared below.
         */
        val BASE_ROUTE = "UserProfile/{${USER_ID_ARG_NAME}}"

        const val USER_ID_ARG_NAME = "userId"

        val arguments = listOf(
            navArgument(name = USER_ID_ARG_NAME) {
                type = NavType.StringType
            }
        )
    }
}
