/*
 * Plays the video of a post. The route loads the post through a PostDetailsViewModel built for the
 * given postId, records a watch page view, and shows a loading or empty state until the post
 * arrives. Once the post is present, a feature check chooses between two players:
 * VideoPlayerActivity for picture-in-picture, or PostVideoPlayer drawn inline. In the PiP path,
 * the action handler and player params are handed over through static fields on
 * VideoPlayerActivity before the activity starts. The view model's shouldReopenPip flag turns a
 * sign-in started from the PiP player back into a fresh launch of that activity.
 */
package com.evtetra.integratedexperience.socialfeed.route

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evtetra.integratedexperience.core.extensions.isPiPSupportedAndEnabled
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.post.view.postDetails.PostDetailsViewModel
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.integratedexperience.video.pip.PIPActivityParams
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.video.pip.VideoPlayerActivity
import com.evtetra.nextGen.video.vod.PostVideoPlayer
import com.evtetra.nextGen.video.vod.VideoLoadingEmptyState

/**
 * Entry composable for one video of one post; every user interaction leaves through onAction, and
 * every analytics event goes to the posts store's dispatcher.
 */
@Composable
fun ViewPostVideoRoute(
    videoId: String,
    postId: String,
    appStore: AppStore,
    onAction: (UiAction) -> Unit,
    featureManager: IEFeatureManager,
    currentUserState: State<CurrentUserUiState>,
    currentUserViewModel: CurrentUserViewModel,
    userSignedInState: State<Boolean>,
) {
    val context = LocalContext.current
    // The factory runs only when the current ViewModelStoreOwner has no PostDetailsViewModel yet,
    // so a later postId passed to this route keeps the instance built with the first one.
    val postDetailsViewModel: PostDetailsViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory ignores modelClass and always builds a PostDetailsViewModel, so the cast
            // to T is unchecked.
            @Suppress("UNCHECKED_CAST")
            return PostDetailsViewModel(
                postId = postId,
                store = appStore.postsStore,
                db = appStore.postsStore.appDatabase
            ) as T
        }
    })
    val uiState by postDetailsViewModel.uiState.collectAsStateWithLifecycle()
    // Starts as null, so the loading or empty state shows until the flow emits a post.
    val post by postDetailsViewModel.post.collectAsStateWithLifecycle(initialValue = null)
    val analyticsDispatcher: AnalyticsDispatcher = appStore.postsStore.analyticsDispatcher

    // Keyed on both ids, so one page view is sent per post and video pair rather than on every
    // recomposition.
    LaunchedEffect(postId, videoId) {
        analyticsDispatcher.dispatch(event = PageView.WatchPostVideo(postId, videoId))
    }

    if (post != null) {
        ShowPostVideo(
            post = post!!,
            videoId = videoId,
            isFeatureEnabled = { feature ->
                if (feature == IEFeature.PictureInPicture) {
                    // PiP needs the context to check device support as well as the feature flag;
                    // every other feature is answered by the feature manager alone.
                    featureManager.isPiPSupportedAndEnabled(context)
                } else {
                    featureManager.isFeatureEnabled(feature)
                }
            },
            onAction = onAction,
            currentUserState = currentUserState,
            model = currentUserViewModel,
            userSignedInState = userSignedInState,
            onAnalytics = { event: AnalyticsEvent ->
                analyticsDispatcher.dispatch(event = event)
            },
            dto = appStore.postsStore.environmentDto,
            onEnterAuthFromPip = { enter: Boolean ->
                postDetailsViewModel.setShouldReopenPip(shouldReopen = enter)
            },
            shouldReopenPip = uiState.shouldReopenPip
        )
    } else {
        // The same composable covers both a load in progress and a post that never arrived;
        // isLoading tells the two cases apart.
        VideoLoadingEmptyState(
            onNavigateUp = {
                onAction(CommonUiAction.NavigateUp(source = "ViewPostVideo"))
            },
            isLoading = uiState.isLoading
        )
    }
}

@Composable
private fun ShowPostVideo(
    post: Post,
    videoId: String,
    isFeatureEnabled: (IEFeature) -> Boolean,
    onAction: (UiAction) -> Unit,
    currentUserState: State<CurrentUserUiState>,
    model: CurrentUserViewModel,
    userSignedInState: State<Boolean>,
    onAnalytics: (AnalyticsEvent) -> Unit,
    dto: IEEnvironmentDTO,
    onEnterAuthFromPip: (Boolean) -> Unit,
    shouldReopenPip: Boolean
) {
    // When PiP is available the video always opens in the separate activity; the inline player is
    // used only when PiP is off or unsupported.
    if (isFeatureEnabled(IEFeature.PictureInPicture)) {
        OpenVideoInPiP(
            onAction,
            currentUserState,
            model,
            userSignedInState,
            isFeatureEnabled,
            post,
            videoId,
            onEnterAuthFromPip,
            shouldReopenPip
        )
    } else {
        val hasLiveChatReplay = isFeatureEnabled(IEFeature.VODLiveChatReplay)
        // The signed-in value is read during composition, so a change in it recomposes this branch
        // and passes the new value to the player.
        val userSignedIn = userSignedInState.value

        OpenVideoWithoutPiP(
            onAction,
            post,
            videoId,
            onAnalytics,
            hasLiveChatReplay,
            dto,
            userSignedIn
        )
    }
}

@Composable
private fun OpenVideoWithoutPiP(
    onAction: (UiAction) -> Unit,
    post: Post,
    videoId: String,
    onAnalytics: (AnalyticsEvent) -> Unit,
    hasLiveChatReplay: Boolean,
    dto: IEEnvironmentDTO,
    userSignedIn: Boolean
) {
    // Keyed on Unit, so the nav bar is hidden once when this player enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        onAction(CommonUiAction.HideNavBar)
    }

    // In this branch showPip is false and the PiP callback does nothing, so the player cannot
    // switch into picture-in-picture.
    PostVideoPlayer(
        post = post,
        videoId = videoId,
        onAction = onAction,
        onSendAnalytics = onAnalytics,
        environmentDto = dto,
        onNavigateUp = {
            onAction(CommonUiAction.NavigateUp(source = "ViewPostVideo"))
        },
        onUserClick = {
            onAction(PostUiAction.ViewUserProfile(it))
        },
        onEnterPictureInPicture = {},
        showChat = hasLiveChatReplay,
        showPip = false
    )
}

@Composable
private fun OpenVideoInPiP(
    onAction: (UiAction) -> Unit,
    currentUserState: State<CurrentUserUiState>,
    model: CurrentUserViewModel,
    userSignedInState: State<Boolean>,
    isFeatureEnabled: (IEFeature) -> Boolean,
    post: Post,
    videoId: String,
    onEnterAuthFromPip: (Boolean) -> Unit,
    shouldReopenPip: Boolean
) {
    val context = LocalContext.current
    // The assignment runs on every recomposition, but remember keeps the same lambda instance
    // unless onAction or onEnterAuthFromPip changes.
    VideoPlayerActivity.onAction = (remember(onAction, onEnterAuthFromPip) {
        { action: UiAction ->
            when (val uiAction = action) {
                is CommonUiAction.OpenAuthPage -> {
                    onAction(action)
                    // Sets shouldReopenPip to true, which restarts the launch effect below so the
                    // player can be opened again after sign-in.
                    onEnterAuthFromPip(true)
                }

                is CommonUiAction.NavigateUp -> {
                    // Rewrites the source so a navigate-up from the activity reports this route,
                    // the same source the inline player uses.
                    onAction(uiAction.copy(source = "ViewPostVideo"))
                }

                else -> {
                    onAction(action)
                }
            }
        }
    })
    // Rebuilt on each recomposition, so the activity sees the current state holders and feature
    // check.
    VideoPlayerActivity.pipActivityParams = (
        PIPActivityParams(
            currentUserState,
            model,
            userSignedInState,
            isFeatureEnabled
        )
    )

    // Keyed on both the post id and shouldReopenPip, so the player activity is launched once per
    // post and launched again when shouldReopenPip turns true, for example after sign-in started from
    // the PiP player. A set flag is cleared first, which restarts this effect with false, and that
    // run launches; a later open of the auth page from the player turns it back to true.
    LaunchedEffect(key1 = post.id, shouldReopenPip) {
        if (shouldReopenPip) {
            onEnterAuthFromPip(false)
            return@LaunchedEffect
        }
        // videoId is not a key of this effect, so a change of videoId alone does not relaunch the
        // activity.
        val intent = Intent(context, VideoPlayerActivity::class.java).apply {
            putExtra("postId", post.id)
            putExtra("videoId", videoId)
        }
        ContextCompat.startActivity(context, intent, null)
    }
}
