/*
 * Builds the feed's Jetpack Compose navigation graph, mapping each route string to a screen
 * composable and pulling that screen's typed arguments out of the back stack entry's bundle. Every
 * destination receives the shared onAction callback, and most also get the same appStore,
 * featureManager and user state. Signed-in state is read with .value inside each destination
 * lambda, so a change recomposes the screen currently shown. The isEnabled flag reaches the
 * stream, rich text and thumbable feed screens as usesPubNub.
 */
package com.evtetra.nextGen.feed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.integratedexperience.core.extensions.isPiPSupportedAndEnabled
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.nextGen.feed.navigation.DeepLinkThumbableFeedRoute
import com.evtetra.nextGen.feed.navigation.EmbeddedWebViewNavRoute
import com.evtetra.nextGen.feed.navigation.FilteredPostsNavRoute
import com.evtetra.nextGen.feed.navigation.ThumbableFeedNavRoute
import com.evtetra.nextGen.feed.navigation.UserProfileNavRoute
import com.evtetra.nextGen.feed.route.EmbeddedThumbableFeedRoute
import com.evtetra.nextGen.feed.route.FilteredPostsRoute
import com.evtetra.nextGen.feed.route.PostListRoute
import com.evtetra.nextGen.feed.route.UserProfileRoute
import com.evtetra.nextGen.feed.route.ViewLiveStreamRichTextRoute
import com.evtetra.nextGen.feed.route.ViewSearchRoute
import com.evtetra.nextGen.feed.route.ViewStreamRoute
import com.evtetra.nextGen.feed.route.ViewThumbableFeedRoute
import com.evtetra.nextGen.feed.route.WebViewRoute
import com.evtetra.nextGen.store.AppStore
import java.net.URLDecoder

/**
 * Main NavHost for the next-gen feed application.
 *
 * Sets up navigation between the feed, stream, profile, web view and search screens.
 *
 * @param navController The navigation controller for managing back stack
 * @param appStore The store for accessing stream and post data
 * @param onAction Callback for handling UI actions (navigation, interactions, etc.)
 * @param featureManager The feature manager for checking feature flags
 * @param isEnabled Flag forwarded to the stream, rich text and thumbable feed routes
 * @param settingsRegistry Registry for accessing app settings like thumbable feed parameters
 * @param thumbableFeedRefreshTrigger Trigger to force refresh of thumbable feed
 */
@Composable
fun NextGenNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    appStore: AppStore,
    onAction: (UiAction) -> Unit,
    liveStreamCarouselViewModel: LiveStreamCarouselViewModel,
    userSignedInState: State<Boolean>,
    currentUserState: State<CurrentUserUiState>,
    currentUserViewModel: CurrentUserViewModel,
    featureManager: IEFeatureManager,
    isEnabled: Boolean,
    settingsRegistry: SettingsRegistry,
    thumbableFeedRefreshTrigger: State<Int>
) {
    // The start destination must equal, character for character, one of the route strings
    // registered below, here the embedded thumbable feed.
    NavHost(
        navController = navController,
        startDestination = "EmbeddedThumbableFeed",
        modifier = modifier,
    ) {
        // isFeatureEnabled is passed as a method reference, so the screen asks the feature manager
        // directly on each call, with no Picture-in-Picture special case as in the embedded feed.
        composable("PostList") {
            PostListRoute(
                appStore = appStore,
                onAction = onAction,
                liveStreamCarouselViewModel = liveStreamCarouselViewModel,
                currentUserState = currentUserState,
                isFeatureEnabled = featureManager::isFeatureEnabled,
                showGreeting = userSignedInState.value
            )
        }

        composable("EmbeddedThumbableFeed") {
            // The Context is read here, in composable scope, because the non-composable
            // isFeatureEnabled lambda below cannot read LocalContext itself.
            val context = LocalContext.current
            EmbeddedThumbableFeedRoute(
                appStore = appStore,
                onAction = onAction,
                liveStreamCarouselViewModel = liveStreamCarouselViewModel,
                currentUserState = currentUserState,
                isFeatureEnabled = { feature ->
                    when (feature) {
                        // Picture-in-Picture is routed through isPiPSupportedAndEnabled, which
                        // needs the Context; every other feature falls through to the plain flag
                        // lookup.
                        IEFeature.PictureInPicture -> featureManager.isPiPSupportedAndEnabled(context)
                        else -> featureManager.isFeatureEnabled(feature)
                    }
                },
                isVisible = userSignedInState.value,
                settingsRegistry = settingsRegistry,
                refreshTrigger = thumbableFeedRefreshTrigger
            )
        }

        composable(
            route = UserProfileNavRoute.BASE_ROUTE,
            arguments = UserProfileNavRoute.arguments
        ) { backStackEntry ->
            val userId = backStackEntry.arguments?.getString("userId")
            // userId is required: if the bundle or the userId argument is null, the !! throws a
            // NullPointerException during composition.
            UserProfileRoute(
                userId = userId!!,
                appStore = appStore,
                onAction = onAction,
                currentUserState = currentUserState,
                featureManager = featureManager,
                showActions = userSignedInState.value
            )
        }

        composable(
            route = EmbeddedWebViewNavRoute.BASE_ROUTE,
            arguments = EmbeddedWebViewNavRoute.arguments
        ) { backStackEntry ->
            val url = backStackEntry.arguments?.getString("url").orEmpty()
            // Percent-encoding is reversed with UTF-8, so "a%2Fb" becomes "a/b" and a '+' becomes
            // a space; a missing url gives an empty string, which decodes to an empty string.
            val decodedUrl = URLDecoder.decode(url, "UTF-8")
            // Unlike url, title is passed on as read, without URL decoding.
            val title = backStackEntry.arguments?.getString("title").orEmpty()

            WebViewRoute(url = decodedUrl, title = title, onAction = onAction)
        }

        // streamId is a required path segment, while fromDeepLink is an optional query parameter,
        // so "ViewStream/42" yields fromDeepLink false and "ViewStream/42?fromDeepLink=true"
        // yields true.
        composable(
            "ViewStream/{streamId}?fromDeepLink={fromDeepLink}",
            arguments = listOf(
                navArgument("streamId") { type = NavType.StringType },
                navArgument("fromDeepLink") {
                    type = NavType.BoolType
                    // This default lets callers omit the query parameter entirely.
                    defaultValue = false
                },
            )
        ) { backStackEntry ->
            val streamId = backStackEntry.arguments?.getString("streamId")!!
            // The elvis fallback only matters when the whole bundle is null, since the declared
            // default already covers an absent parameter.
            val fromDeepLink = backStackEntry.arguments?.getBoolean("fromDeepLink") ?: false

            ViewStreamRoute(
                appStore = appStore,
                streamId = streamId,
                onAction = onAction,
                fromDeepLink = fromDeepLink,
                featureManager = featureManager,
                usesPubNub = isEnabled
            )
        }

        composable(
            route = DeepLinkThumbableFeedRoute.BASE_ROUTE,
            arguments = DeepLinkThumbableFeedRoute.arguments
        ) { backStackEntry ->
            val postId = backStackEntry.arguments?.getString("postId")!!
            // tag is optional: when absent, tagString is null, decodeFromRoute is never called and
            // the screen gets a null tag.
            val tagString = backStackEntry.arguments?.getString("tag")
            val tag = tagString?.let { Tag.decodeFromRoute(it) }
            // A missing sourceScreen or searchTerm becomes an empty string rather than null.
            val sourceScreen = backStackEntry.arguments?.getString("sourceScreen") ?: ""
            val searchTerm = backStackEntry.arguments?.getString("searchTerm") ?: ""
            // This is the same screen as the ThumbableFeedNavRoute destination, reached here by
            // deep link.
            ViewThumbableFeedRoute(
                postId = postId,
                appStore = appStore,
                onAction = onAction,
                featureManager = featureManager,
                currentUserState = currentUserState,
                currentUserViewModel = currentUserViewModel,
                userSignedInState = userSignedInState,
                tag = tag,
                usesPubNub = isEnabled,
                settingsRegistry = settingsRegistry,
                sourceScreenName = sourceScreen,
                searchTerm = searchTerm
            )
        }

        composable(
            route = ThumbableFeedNavRoute.BASE_ROUTE,
            arguments = ThumbableFeedNavRoute.arguments
        ) { backStackEntry ->
            val postId = backStackEntry.arguments?.getString("postId")!!
            // This extraction mirrors the deep link destination above line for line, so a change
            // to either argument list needs the same change in both places.
            val tagString = backStackEntry.arguments?.getString("tag")
            // Unlike the filtered posts destination, the tag is not wrapped in remember here, so
            // decodeFromRoute runs again on every recomposition of this entry.
            val tag = tagString?.let { Tag.decodeFromRoute(it) }
            val sourceScreen = backStackEntry.arguments?.getString("sourceScreen") ?: ""
            val searchTerm = backStackEntry.arguments?.getString("searchTerm") ?: ""
            ViewThumbableFeedRoute(
                postId = postId,
                appStore = appStore,
                onAction = onAction,
                featureManager = featureManager,
                currentUserState = currentUserState,
                currentUserViewModel = currentUserViewModel,
                userSignedInState = userSignedInState,
                tag = tag,
                usesPubNub = isEnabled,
                settingsRegistry = settingsRegistry,
                sourceScreenName = sourceScreen,
                searchTerm = searchTerm
            )
        }

        composable(
            "RichTextView/{streamId}/{richTextId}",
            arguments = listOf(
                navArgument("streamId") { type = NavType.StringType },
                navArgument("richTextId") { type = NavType.StringType },
            )
        ) { backStackEntry ->
            val streamId = backStackEntry.arguments?.getString("streamId")!!
            // Both path segments are declared as strings and are required, so a null from the
            // bundle throws at the !!.
            val richTextId = backStackEntry.arguments?.getString("richTextId")!!

            ViewLiveStreamRichTextRoute(
                streamId = streamId,
                richTextId = richTextId,
                appStore = appStore,
                usesPubNub = isEnabled,
                onAction = onAction
            )
        }

        composable(
            route = FilteredPostsNavRoute.BASE_ROUTE,
            arguments = FilteredPostsNavRoute.arguments
        ) { backStackEntry ->
            val tagString = backStackEntry.arguments?.getString("tag")!!
            // remember keyed on tagString decodes the tag once per distinct string and keeps the
            // same Tag instance across recompositions. The !! makes a tag that fails to decode
            // throw instead of reaching the screen.
            val tag = remember(tagString) { Tag.decodeFromRoute(tagString)!! }

            // The back button is turned into a CommonUiAction.NavigateUp sent through onAction,
            // rather than calling navController from here. currentUserState is passed as a .value
            // snapshot, unlike the other destinations, which receive the State itself.
            FilteredPostsRoute(
                appStore = appStore,
                tag = tag,
                onBackButtonClick = {
                    onAction(CommonUiAction.NavigateUp())
                },
                onAction = onAction,
                currentUserState = currentUserState.value,
                featureManager = featureManager,
                showActions = userSignedInState.value
            )
        }

        // Search needs no arguments and only receives the store and the action callback.
        composable("Search") {
            ViewSearchRoute(appStore = appStore, onAction = onAction)
        }
    }
}
