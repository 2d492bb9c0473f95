/*
 * Describes the livestream viewing destination: route places streamId in the path, and BASE_ROUTE
 * gives the matching placeholder, declared in arguments as a required string.
 */
package com.evtetra.nextGen.feed.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument

data class LivestreamNavRoute(
    val streamId: String,
) : NextGenNavigationRoute {

    override val baseRoute: String
        get() = BASE_ROUTE

    override val route: String = "ViewStream/$streamId?.encodeToRoute()}"

    companion object {
        const val LIVESTREAM_ID_ARG_NAME = "streamId"

        val BASE_ROUTE = "ViewStream/{$LIVESTREAM_ID_ARG_NAME}"

        val arguments = listOf(navArgument(LIVESTREAM_ID_ARG_NAME) { type = NavType.StringType })
    }
}
