/*
 * Builds the Compose navigation graph for the Discovery area: a NavHost that starts at the post
 * list and maps each string route pattern to a route composable. Path and query placeholders are
 * declared with typed navArguments. They are read back from the back stack entry's arguments
 * Bundle and handed to the route along with the shared store, user state holders, feature manager
 * and action callback. Apart from two remembered values in the tag route, no state is kept here; a
 * destination appears only when the passed controller is navigated to a matching route string.
 */
package com.evtetra.integratedexperience.socialfeed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.socialfeed.route.AssistantConversationRoute
import com.evtetra.integratedexperience.socialfeed.route.AssistantSearchRoute
import com.evtetra.integratedexperience.socialfeed.route.FilteredPostsRoute
import com.evtetra.integratedexperience.socialfeed.route.PostListRoute
import com.evtetra.integratedexperience.socialfeed.route.UserProfileRoute
import com.evtetra.integratedexperience.socialfeed.route.ViewLiveStreamRichTextRoute
import com.evtetra.integratedexperience.socialfeed.route.ViewPostRoute
import com.evtetra.integratedexperience.socialfeed.route.ViewPostVideoRoute
import com.evtetra.integratedexperience.socialfeed.route.ViewStreamRoute
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import com.evtetra.nextGen.store.AppStore

/**
 * Nav host for the Discovery routes. Every [UiAction] raised by a route is passed to [onAction].
 */
@Composable
fun DiscoveryNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    appStore: AppStore,
    onBackButtonClicked: () -> Unit,
    onAction: (UiAction) -> Unit,
    liveStreamCarouselViewModel: LiveStreamCarouselViewModel,
    userSignedInState: State<Boolean>,
    currentUserState: State<CurrentUserUiState>,
    customerProfile: CustomerProfile,
    currentUserViewModel: CurrentUserViewModel,
    featureManager: IEFeatureManager,
    isQvcTab: Boolean,
) {
    // The startDestination string must exactly match one of the route patterns registered below,
    // or NavHost throws while building the graph.
    NavHost(
        navController = navController,
        startDestination = "PostList",
        modifier = modifier,
    ) {
        // This is the only destination given onBackButtonClicked; every other route receives only
        // onAction for its outgoing requests.
        composable("PostList") {
            PostListRoute(
                appStore = appStore,
                onBackButtonClicked = onBackButtonClicked,
                onAction = onAction,
                liveStreamCarouselViewModel = liveStreamCarouselViewModel,
                userSignedInState = userSignedInState,
                currentUserState = currentUserState,
                featureManager = featureManager,
            )
        }
        // postId is a required path segment, while fromComment and fromDeepLink are optional query
        // arguments defaulting to false. So "ViewPost/42" gives both flags false, and
        // "ViewPost/42?fromComment=true" passes showNavigation = true. The !! on postId relies on
        // a matched pattern always carrying that segment.
        composable(
            "ViewPost/{postId}?fromComment={fromComment}&fromDeepLink={fromDeepLink}",
            arguments = listOf(
                navArgument("postId") { type = NavType.StringType },
                navArgument("fromComment") { type = NavType.BoolType; defaultValue = false },
                navArgument("fromDeepLink") { type = NavType.BoolType; defaultValue = false },
            ),
        ) { backStackEntry ->
            ViewPostRoute(
                postId = backStackEntry.arguments?.getString("postId")!!,
                showNavigation = backStackEntry.arguments?.getBoolean("fromComment") ?: false,
                appStore = appStore,
                onAction = onAction,
                userSignedInState = userSignedInState,
                currentUserState = currentUserState,
                fromDeepLink = backStackEntry.arguments?.getBoolean("fromDeepLink") ?: false,
                featureManager = featureManager,
            )
        }
        // userId is a mandatory path segment, so any entry that matched this pattern has it and
        // the !! holds.
        composable(
            "UserProfile/{userId}",
            arguments = listOf(navArgument("userId") { type = NavType.StringType }),
        ) { backStackEntry ->
            UserProfileRoute(
                userId = backStackEntry.arguments?.getString("userId")!!,
                appStore = appStore,
                customerProfile = customerProfile,
                onAction = onAction,
                currentUserState = currentUserState,
                featureManager = featureManager,
            )
        }
        // fromDeepLink defaults to false exactly as in ViewPost. The host's isQvcTab flag is
        // forwarded unchanged as usesPubNub.
        composable(
            "ViewStream/{streamId}?fromDeepLink={fromDeepLink}",
            arguments = listOf(
                navArgument("streamId") { type = NavType.StringType },
                navArgument("fromDeepLink") { type = NavType.BoolType; defaultValue = false },
            ),
        ) { backStackEntry ->
            ViewStreamRoute(
                appStore = appStore,
                streamId = backStackEntry.arguments?.getString("streamId")!!,
                onAction = onAction,
                userSignedInState = userSignedInState,
                currentUserState = currentUserState,
                currentUserViewModel = currentUserViewModel,
                fromDeepLink = backStackEntry.arguments?.getBoolean("fromDeepLink") ?: false,
                featureManager = featureManager,
                usesPubNub = isQvcTab,
            )
        }
        // The two path segments are positional: "ViewPostVideo/p1/v9" yields postId p1 and videoId
        // v9. The call lists videoId first, which is harmless because the arguments are named.
        composable(
            route = "ViewPostVideo/{postId}/{videoId}",
            arguments = listOf(
                navArgument("postId") { type = NavType.StringType },
                navArgument("videoId") { type = NavType.StringType },
            ),
        ) { backStackEntry ->
            ViewPostVideoRoute(
                videoId = backStackEntry.arguments?.getString("videoId")!!,
                postId = backStackEntry.arguments?.getString("postId")!!,
                appStore = appStore,
                onAction = onAction,
                featureManager = featureManager,
                currentUserState = currentUserState,
                currentUserViewModel = currentUserViewModel,
                userSignedInState = userSignedInState,
            )
        }
        // The route prefix is "RichTextView" although the composable is
        // ViewLiveStreamRichTextRoute, so callers must navigate with that prefix. usesPubNub
        // follows isQvcTab here as in ViewStream.
        composable(
            route = "RichTextView/{streamId}/{richTextId}",
            arguments = listOf(
                navArgument("streamId") { type = NavType.StringType },
                navArgument("richTextId") { type = NavType.StringType },
            ),
        ) { backStackEntry ->
            ViewLiveStreamRichTextRoute(
                streamId = backStackEntry.arguments?.getString("streamId")!!,
                richTextId = backStackEntry.arguments?.getString("richTextId")!!,
                appStore = appStore,
                onAction = onAction,
                usesPubNub = isQvcTab,
            )
        }
        // Both assistant routes take the store and callback positionally, so their parameters must
        // stay in the order appStore, onAction.
        composable("Assistant") {
            AssistantConversationRoute(appStore, onAction)
        }
        composable("AssistantSearch") {
            AssistantSearchRoute(appStore, onAction)
        }
        // The tag segment carries an encoded Tag rather than a display name. Callers must supply a
        // string that Tag.decodeFromRoute can turn back into a Tag.
        composable(
            route = "FilteredPosts/{tag}",
            arguments = listOf(
                navArgument("tag") { type = NavType.StringType },
            ),
        ) { backStackEntry ->
            val encodedTag = backStackEntry.arguments?.getString("tag")!!
            // Keyed on encodedTag, so decoding reruns only when the segment changes, not on every
            // recomposition. The !! makes an undecodable segment crash this destination.
            val tag = remember(encodedTag) { Tag.decodeFromRoute(encodedTag)!! }
            // Reading .value here subscribes this destination to sign-in changes, recomposing it
            // when they occur. FilteredPostsRoute then receives a plain Boolean rather than the
            // State holder the other routes get.
            val userSignedIn = userSignedInState.value
            // Same subscription for the current user: FilteredPostsRoute receives a snapshot
            // CurrentUserUiState that is refreshed on each recomposition.
            val currentUser = currentUserState.value
            // The back lambda is remembered against onAction, giving FilteredPostsRoute a stable
            // instance across recompositions. It emits CommonUiAction.NavigateUp through onAction
            // rather than calling the host's onBackButtonClicked.
            FilteredPostsRoute(
                appStore = appStore,
                tag = tag,
                onBackButtonClick = remember(onAction) { { onAction(CommonUiAction.NavigateUp()) } },
                onAction = onAction,
                isUserSignedIn = userSignedIn,
                currentUserState = currentUser,
                featureManager = featureManager,
            )
        }
    }
}
