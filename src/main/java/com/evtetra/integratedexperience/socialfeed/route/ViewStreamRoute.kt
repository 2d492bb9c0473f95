/*
 * Shows one live stream by id as a Compose route. ViewStreamRoute gets a LiveStreamViewModel,
 * collects its UI state and stream flows, and shows an empty or error state until a stream is
 * available. ProcessLiveStream then uses the stream's flags and feature checks to pick live
 * playback, the end screen, the preview, or navigating up. ShowLiveStream either hands playback to
 * VideoPlayerActivity through that activity's static onAction and pipActivityParams fields, or
 * plays the stream inline while holding live chat and status subscriptions. Analytics events go
 * through the live stream store's dispatcher.
 */
package com.evtetra.integratedexperience.socialfeed.route

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evtetra.integratedexperience.core.extensions.isPiPSupportedAndEnabled
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.user.CurrentUserUiState
import com.evtetra.integratedexperience.ui.user.CurrentUserViewModel
import com.evtetra.integratedexperience.video.liveStream.player.LiveStreamEmptyState
import com.evtetra.integratedexperience.video.liveStream.player.LiveStreamEndScreen
import com.evtetra.integratedexperience.video.liveStream.player.LiveStreamPlayerContainer
import com.evtetra.integratedexperience.video.liveStream.player.LiveStreamPreviewScreen
import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamPlayerUiState
import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamViewModel
import com.evtetra.integratedexperience.video.pip.PIPActivityParams
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.video.pip.VideoPlayerActivity

@Composable
fun ViewStreamRoute(
    appStore: AppStore,
    streamId: String,
    onAction: (UiAction) -> Unit,
    userSignedInState: State<Boolean>,
    currentUserState: State<CurrentUserUiState>,
    currentUserViewModel: CurrentUserViewModel,
    fromDeepLink: Boolean,
    featureManager: IEFeatureManager,
    usesPubNub: Boolean,
) {
    // The factory runs only when the current ViewModel owner has no LiveStreamViewModel yet, so a
    // later streamId passed in for the same owner reuses the existing instance.
    val liveStreamViewModel: LiveStreamViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // modelClass is ignored and the cast is unchecked, so this factory only works for
            // LiveStreamViewModel requests.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LiveStreamViewModel(
                    streamId = streamId,
                    store = appStore.liveStreamStore,
                    userStore = appStore.userStore,
                    usesPubNub = usesPubNub
                ) as T
            }
        }
    )

    // With no keys, the dispatcher from the first composition is kept for the life of this call
    // site.
    val dispatcher = remember { appStore.liveStreamStore.analyticsDispatcher }

    // Also used for the info bar dismissal and the empty state, so every exit path sends the same
    // NavigateUp argument.
    val onBack = { onAction(CommonUiAction.NavigateUp("ViewStream")) }

    val uiState by liveStreamViewModel.uiState.collectAsStateWithLifecycle()

    // The initial null makes the first frames take the empty-state branch below until the flow
    // emits.
    val stream by liveStreamViewModel.stream.collectAsStateWithLifecycle(initialValue = null)

    val context = LocalContext.current

    // The effect restarts each time stream changes by equality, so every distinct non-null
    // emission dispatches another page view, while null dispatches nothing.
    LaunchedEffect(stream) {
        stream?.let {
            dispatcher.dispatch(
                PageView.WatchLiveStream(
                    it.title,
                    streamId,
                    fromDeepLink
                )
            )
        }
    }

    // An error wins even when a stream is loaded; hasError lets the empty state tell a failure
    // apart from a stream that has not loaded yet, and retry refetches through the ViewModel.
    if (stream == null || uiState.hasError) {
        LiveStreamEmptyState(
            onNavigateUpClick = onBack,
            onRetry = {
                liveStreamViewModel.fetchLiveStream()
            },
            hasError = uiState.hasError,
        )
    } else {
        // stream is a delegated property, so the null check above does not smart-cast it and a let
        // is still needed.
        stream?.let { stream ->
            ProcessLiveStream(
                onAnalyticsEvent = { dispatcher.dispatch(it) },
                stream = stream,
                isFeatureEnabled = { feature ->
                    when (feature) {
                        // Picture-in-picture support depends on the device, so this feature is
                        // resolved with the context instead of the plain flag lookup.
                        IEFeature.PictureInPicture -> featureManager.isPiPSupportedAndEnabled(context)
                        else -> featureManager.isFeatureEnabled(feature)
                    }
                },
                onAction = onAction,
                currentUserState = currentUserState,
                currentUserViewModel = currentUserViewModel,
                userSignedInState = userSignedInState,
                liveStreamViewModel = liveStreamViewModel,
                uiState = uiState,
                environmentDto = appStore.liveStreamStore.environmentDto,
                onBack = onBack
            )
        }
    }
}

@Composable
private fun ProcessLiveStream(
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    stream: LiveStream,
    isFeatureEnabled: (IEFeature) -> Boolean,
    onAction: (UiAction) -> Unit,
    currentUserState: State<CurrentUserUiState>,
    currentUserViewModel: CurrentUserViewModel,
    userSignedInState: State<Boolean>,
    liveStreamViewModel: LiveStreamViewModel,
    uiState: LiveStreamPlayerUiState,
    environmentDto: IEEnvironmentDTO,
    onBack: () -> Unit
) {
    // Branch order decides ties: a stream flagged both live and ended plays as live, and a stream
    // that is neither shows the preview only when LiveStreamDetails is enabled.
    when {
        stream.isLive -> {
            ShowLiveStream(
                isFeatureEnabled,
                onAction,
                currentUserState,
                currentUserViewModel,
                userSignedInState,
                liveStreamViewModel,
                stream,
                uiState,
                environmentDto,
                onBack,
                onAnalyticsEvent
            )
        }

        stream.hasEnded -> {
            LiveStreamEndScreen(
                liveStream = stream,
                onAction = onAction
            )
        }

        isFeatureEnabled(IEFeature.LiveStreamDetails) -> {
            // Starts as false, so the preview first shows the stream as not notified until the
            // ViewModel emits.
            val isScheduled by liveStreamViewModel.isScheduled.collectAsStateWithLifecycle(initialValue = false)
            LiveStreamPreviewScreen(
                liveStream = stream,
                isNotified = isScheduled,
                onAction = onAction,
                onStreamStart = { liveStreamViewModel.fetchLiveStream() },
            )
        }

        else -> {
            // Neither live nor ended and no details feature: leave the route with the same
            // argument that onBack uses.
            onAction(CommonUiAction.NavigateUp("ViewStream"))
        }
    }
}

@Composable
private fun ShowLiveStream(
    isFeatureEnabled: (IEFeature) -> Boolean,
    onAction: (UiAction) -> Unit,
    currentUserState: State<CurrentUserUiState>,
    currentUserViewModel: CurrentUserViewModel,
    userSignedInState: State<Boolean>,
    liveStreamViewModel: LiveStreamViewModel,
    stream: LiveStream,
    uiState: LiveStreamPlayerUiState,
    environmentDto: IEEnvironmentDTO,
    onBack: () -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit
) {
    if (isFeatureEnabled(IEFeature.PictureInPicture)) {
        // Assigned on every recomposition of this branch, so the player activity always gets the
        // latest onAction and states.
        VideoPlayerActivity.onAction = { action: UiAction ->
            when (action) {
                is CommonUiAction.OpenAuthPage -> {
                    onAction(action)
                    // Setting the flag changes a key of the effect below, and that is how the
                    // player activity is launched again for the same stream id after the auth
                    // page.
                    liveStreamViewModel.setShouldReopenPip(true)
                }

                is CommonUiAction.NavigateUp -> onAction(action.copy("ViewStream"))
                else -> onAction(action)
            }
        }
        VideoPlayerActivity.pipActivityParams = (
            PIPActivityParams(
                currentUserState = currentUserState,
                currentUserViewModel = currentUserViewModel,
                userSignedInState = userSignedInState,
                isFeatureEnabled = isFeatureEnabled
            )
        )
        val context = LocalContext.current
        // Opens the stream in the picture-in-picture player activity
        LaunchedEffect(stream.id, uiState.shouldReopenPip) {
            if (uiState.shouldReopenPip) {
                // Resetting the flag restarts this effect with false, and that run does the launch.
                liveStreamViewModel.setShouldReopenPip(false)
                return@LaunchedEffect
            }
            // Only the id travels in the intent; callbacks and user state go through the static
            // fields set above.
            val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra("streamId", stream.id)
            }
            ContextCompat.startActivity(context, intent, null)
        }
    } else {
        // The Unit key runs this once each time the inline branch enters composition, and it is
        // disposed if the branch leaves, for example when picture-in-picture becomes enabled.
        DisposableEffect(Unit) {
            liveStreamViewModel.observeLiveStreamChanges()
            liveStreamViewModel.subscribeToLiveChat()
            liveStreamViewModel.subscribeToLiveStreamStatus()
            // The nav bar is hidden after the subscriptions start; onDispose below does not show
            // it again.
            onAction(CommonUiAction.HideNavBar)
            // Leaving drops the comment subscription and the stored comments, so a later entry
            // starts with an empty chat.
            onDispose {
                liveStreamViewModel.unsubscribeFromComments()
                liveStreamViewModel.clearComments()
            }
        }
        // currentUserData and isControlsVisible are read during composition, so signing in or out
        // recomposes the player, and only signed-in users get controls. A sent comment reads the
        // current user when it is sent.
        LiveStreamPlayerContainer(
            onSendAnalytics = onAnalyticsEvent,
            stream = stream,
            modifier = Modifier.fillMaxSize(),
            streamUiState = uiState,
            onReactionEnded = { liveStreamViewModel.markReactionEnded() },
            onAction = onAction,
            onSendLiveChatComment = { content ->
                liveStreamViewModel.sendComment(
                    currentUserState.value.currentUser,
                    content
                )
            },
            environmentDto = environmentDto,
            onInfoBarDismiss = onBack,
            showInfoBar = false,
            isFeatureEnabled = isFeatureEnabled,
            onLikeStream = liveStreamViewModel::likeStream,
            currentUserData = currentUserState.value.toCurrentUserData(userSignedInState.value),
            isControlsVisible = userSignedInState.value
        )
    }
}
