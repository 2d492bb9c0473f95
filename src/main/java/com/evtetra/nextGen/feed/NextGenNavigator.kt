/*
 * Implements IENavigator on top of a NavController. Most methods build a route string, either from
 * a nav route object or from an inline "Name/arg" template, and pass it to navigateToRoute with a
 * RouteType. Opening a user profile calls navigate directly, and if that throws, the optional
 * intent navigator is used instead. Web view URLs are URL-encoded before they go into a route, and
 * any failure on that path is logged and not rethrown.
 */
package com.evtetra.nextGen.feed

import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.integration.NextGenIntentNavigator
import com.evtetra.nextGen.common.IENavigator
import com.evtetra.nextGen.common.extensions.RouteType
import com.evtetra.nextGen.common.extensions.navigateToRoute
import com.evtetra.nextGen.feed.navigation.EmbeddedWebViewNavRoute
import com.evtetra.nextGen.feed.navigation.FilteredPostsNavRoute
import com.evtetra.nextGen.feed.navigation.NextGenNavigationRoute
import com.evtetra.nextGen.feed.navigation.ThumbableFeedNavRoute
import com.evtetra.nextGen.feed.navigation.UserProfileNavRoute
import com.evtetra.nextGen.feed.navigation.WebViewNavRoute

import androidx.navigation.NavController

import java.net.URLEncoder

import logging.Logger

class NextGenNavigator(
    override val navController: NavController,
    private val intentNavigator: NextGenIntentNavigator? = null
) : IENavigator {

    override fun navigateToViewPost(postId: String, fromComment: Boolean?) {

    }

    override fun navigateToPostVideo(
        postId: String,
        videoId: String,
        tag: Tag?,
        sourceScreenName: String?,
        searchTerm: String?
    ) {
        // The route carries postId, tag, source screen and search term and is sent as
        // RouteType.PostVideo.
        val navRoute = ThumbableFeedNavRoute(postId, tag, sourceScreenName, searchTerm)
        navController.navigateToRoute(navRoute.route, RouteType.PostVideo)
    }

    override fun navigateToUserProfile(userId: String) {
        try {
            // NavController.navigate throws when the route is not in the graph; if intentNavigator
            // is null, the catch does nothing.
            navController.navigate(UserProfileNavRoute(userId).route)
        } catch (e: Exception) {
            // Falls back to the host app when the route cannot be shown here
            intentNavigator?.navigateToUserProfile(userId)
        }
    }

    override fun navigateToLiveStream(streamId: String) {
        // For example, streamId "42" gives "ViewStream/42".
        val liveStreamRoute = "ViewStream/$streamId"
        navController.navigateToRoute(liveStreamRoute, RouteType.LiveStream)
    }

    override fun navigateToRichTextView(streamId: String, richTextId: String) {
        // For example, streamId "s1" and richTextId "r9" give "RichTextView/s1/r9".
        navController.navigateToRoute("RichTextView/$streamId/$richTextId", RouteType.RichText)
    }

    override fun navigateToFilteredPosts(tag: Tag) {
        val filteredPostEncoded = FilteredPostsNavRoute(tag).route
        navController.navigateToRoute(filteredPostEncoded, RouteType.FilteredPosts)
    }

    override fun navigateToWebView(url: String, title: String, isEmbedded: Boolean) {
        try {
            val urlToGo = URLEncoder.encode(url, "UTF-8")
            val route: NextGenNavigationRoute = when (isEmbedded) {
                true -> EmbeddedWebViewNavRoute(urlToGo, title)

                false -> WebViewNavRoute(urlToGo, title)
            }
            navController.navigateToRoute(route.route, RouteType.WebView)
        } catch (e: Exception) {
            // Errors from encoding or navigation are only logged, so the screen stays where it
            // was.
            Logger.e(e)
        }
    }

    override fun navigateToSearch() {
        // A fixed route with no arguments, sent as RouteType.Search.
        navController.navigateToRoute("Search", RouteType.Search)
    }

    override fun navigateToAssistant() {}
}
