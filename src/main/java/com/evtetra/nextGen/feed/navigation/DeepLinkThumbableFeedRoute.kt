/*
 * Fills a four-segment deep-link path to the thumbable feed from its values. The companion gives
 * the matching placeholder pattern and argument list used to register the destination, so the
 * segment order must be the same in both.
 */
package com.evtetra.nextGen.feed.navigation

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.evtetra.integratedexperience.core.models.post.Tag

data class DeepLinkThumbableFeedRoute(
    val postId: String,
    val tag: Tag? = null,
    val sourceScreenName: String? = null,
    val searchTerm: String? = null,
) : NextGenNavigationRoute {

    override val baseRoute: String
        get() = BASE_ROUTE

    /**
     * A null optional value becomes the text "null" in its segment. Uri.encode escapes slashes, so
     * a search term "a/b" becomes "a%2Fb" and stays one segment.
     */
    override val route: String = "DeepLinkThumbableFeed/$postId/${tag?.encodeToRoute()}/${sourceScreenName?.let { Uri.encode(it) }}/${searchTerm?.let { Uri.encode(it) }}"

    companion object {
        const val TAG_ARG_NAME = "tag"
        const val POST_ID_ARG_NAME = "postId"
        const val SOURCE_SCREEN_ARG_NAME = "sourceScreen"
        const val SEARCH_TERM_ARG_NAME = "searchTerm"

        val BASE_ROUTE =
            "DeepLinkThumbableFeed/{$POST_ID_ARG_NAME}/{$TAG_ARG_NAME}/{$SOURCE_SCREEN_ARG_NAME}/{$SEARCH_TERM_ARG_NAME}"

        val arguments = listOf(
            navArgument(POST_ID_ARG_NAME) { type = NavType.StringType },
            navArgument(TAG_ARG_NAME) { type = NavType.StringType; nullable = true },
            navArgument(SOURCE_SCREEN_ARG_NAME) { type = NavType.StringType; nullable = true },
            navArgument(SEARCH_TERM_ARG_NAME) { type = NavType.StringType; nullable = true })
    }
}
