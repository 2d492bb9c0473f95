/*
 * Internal counterpart of the deep-link route with a "ThumbableFeed" prefix. An instance fills
 * postId, tag, source screen and search term into four path segments. The companion gives the
 * placeholder pattern and argument list, which must keep that same order.
 */
package com.evtetra.nextGen.feed.navigation

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.evtetra.integratedexperience.core.models.post.Tag

internal data class ThumbableFeedNavRoute(
    val postId: String,
    val tag: Tag? = null,
    val sourceScreenName: String? = null,
    val searchTerm: String? = null,
) : NextGenNavigationRoute {

    override val baseRoute: String
        get() = BASE_ROUTE

    override val route: String = "ThumbableFeed/$postId/${tag?.encodeToRoute()}/${sourceScreenName?.let { Uri.encode(it) }}/${searchTerm?.let { Uri.encode(it) }}"

    companion object {
        const val TAG_ARG_NAME = "tag"
        const val POST_ID_ARG_NAME = "postId"
        const val SOURCE_SCREEN_ARG_NAME = "sourceScreen"
        const val SEARCH_TERM_ARG_NAME = "searchTerm"

        val BASE_ROUTE = "ThumbableFeed/{$POST_ID_ARG_NAME}/{$TAG_ARG_NAME}/{$SOURCE_SCREEN_ARG_NAME}/{$SEARCH_TERM_ARG_NAME}"

        /**
         * Only postId is required. The other three accept null, matching route, where a missing
         * value prints the text "null" in its segment.
         */
        val arguments = listOf(
            navArgument(POST_ID_ARG_NAME) { type = NavType.StringType },
            navArgument(TAG_ARG_NAME) { type = NavType.StringType; nullable = true },
            navArgument(SOURCE_SCREEN_ARG_NAME) { type = NavType.StringType; nullable = true },
            navArgument(SEARCH_TERM_ARG_NAME) { type = NavType.StringType; nullable = true })
    }
}
