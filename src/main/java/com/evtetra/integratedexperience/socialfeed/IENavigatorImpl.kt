/*
 * Turns each IENavigator request into a route string and a RouteType, and passes both to
 * navigateToRoute on the held NavHostController. Each route starts with a DiscoveryScreen
 * constant's name, followed by slash-separated ids where the destination needs them. Only
 * navigateToViewPost can add a query parameter. The class keeps no state beyond the controller, so
 * its methods can be called in any order.
 */
package com.evtetra.integratedexperience.socialfeed

import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.nextGen.common.IENavigator
import com.evtetra.nextGen.common.extensions.RouteType
import com.evtetra.nextGen.common.extensions.navigateToRoute
import androidx.navigation.NavHostController

class IENavigatorImpl(
    override val navController : NavHostController
) : IENavigator {

    override fun navigateToAssistant() {
        navController.navigateToRoute(
            route = "${DiscoveryScreen.Assistant.name}",
            routeType = RouteType.Assistant,
        )
    }

    override fun navigateToFilteredPosts(tag: Tag) {
        // The tag goes through encodeToRoute before it follows the slash, so the route carries
        // that encoded text rather than the Tag object.
        navController.navigateToRoute(
            route = "${DiscoveryScreen.FilteredPosts.name}/${ tag.encodeToRoute() }",
            routeType = RouteType.FilteredPosts,
        )
    }

    override fun navigateToLiveStream(streamId: String) {
        navController.navigateToRoute(
            route = "${DiscoveryScreen.ViewStream.name}/${streamId}",
            routeType = RouteType.LiveStream,
        )
    }

    override fun navigateToPostVideo(
        postId: String,
        videoId: String,
        tag: Tag?,
        sourceScreenName: String?,
        searchTerm: String?,
    ) {
        // Of the parameters, only postId and videoId reach the route: postId "p1" and videoId "v9"
        // give "ViewPostVideo/p1/v9".
        navController.navigateToRoute(
            route = "${DiscoveryScreen.ViewPostVideo.name}/${postId}/${videoId}",
            routeType = RouteType.PostVideo,
        )
    }

    override fun navigateToRichTextView(streamId: String, richTextId: String) {
        navController.navigateToRoute(
            route = "${DiscoveryScreen.RichTextView.name}/${streamId}/${richTextId}",
            routeType = RouteType.RichText,
        )
    }

    override fun navigateToSearch() {
        navController.navigateToRoute(
            route = "${DiscoveryScreen.AssistantSearch.name}",
            routeType = RouteType.Search,
        )
    }

    override fun navigateToUserProfile(userId: String) {
        navController.navigateToRoute(
            route = "${DiscoveryScreen.UserProfile.name}/${userId}",
            routeType = RouteType.UserProfile,
        )
    }

    override fun navigateToViewPost(postId: String, fromComment: Boolean?) {
        // The query is added only when fromComment is non-null: postId "p1" with null gives
        // "ViewPost/p1", true gives "ViewPost/p1?fromComment=true", and false gives
        // "ViewPost/p1?fromComment=false".
        val routeString = "${DiscoveryScreen.ViewPost.name}/${postId}".let { route ->
            fromComment?.let { "$route?fromComment=$it" } ?: route
        }
        navController.navigateToRoute(
            route = routeString,
            routeType = RouteType.Post,
        )
    }

    override fun navigateToWebView(url: String, title: String, isEmbedded: Boolean) {
        // Web views are not handled by this navigator.
    }
}
