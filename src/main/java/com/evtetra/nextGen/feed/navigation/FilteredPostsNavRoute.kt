/*
 * Describes the filtered-posts destination, keyed by one tag. Route passes the tag through
 * encodeToRoute, and BASE_ROUTE exposes it as the single placeholder.
 */
package com.evtetra.nextGen.feed.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.evtetra.integratedexperience.core.models.post.Tag

data class FilteredPostsNavRoute(
    val tag: Tag,
) : NextGenNavigationRoute {

    /**
     * This returns this class's own BASE_ROUTE pattern.
     */
    override val baseRoute: String
        get() = BASE_ROUTE

    override val route: String = "FilteredPosts/${tag.encodeToRoute()}"

    companion object {
        const val TAG_ARG_NAME = "tag"

        val BASE_ROUTE = "FilteredPosts/{$TAG_ARG_NAME}"

        /**
         * The tag argument is not nullable, which matches the constructor's non-null Tag.
         */
        val arguments = listOf(navArgument(TAG_ARG_NAME) { type = NavType.StringType })
    }
}
