/*
 * Looks up a live stream by id and turns it into either a screen or a one-time open action.
 * ViewStreamRoute builds a LiveStreamViewModel, collects its UI state and stream, and logs a page
 * view whenever a non-null stream arrives. Until a stream exists, or whenever the state reports an
 * error, it shows the empty state with retry. After that, ProcessLiveStream checks cases in order:
 * live and loaded, ended, details feature on, still loading, already opened, and otherwise open. A
 * saved `opened` flag makes sure the open action is sent once, and later recompositions navigate
 * up instead.
 */
package com.evtetra.nextGen.feed.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.core.extensions.isPiPSupportedAndEnabled
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.video.liveStream.player.LiveStreamEmptyState
import com.evtetra.integratedexperience.video.liveStream.player.LiveStreamEndScreen
import com.evtetra.integratedexperience.video.liveStream.player.LiveStreamPreviewScreen
import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamViewModel
import com.evtetra.nextGen.store.AppStore

@Composable
private fun ProcessLiveStream(
    stream: LiveStream,
    isFeatureEnabled: (IEFeature) -> Boolean,
    onAction: (UiAction) -> Unit,
    model: LiveStreamViewModel,
    onNavigateUp: () -> Unit,
    fromDeepLink: Boolean,
    isLoading: Boolean
) {
    // Keyed on the stream, so a different LiveStream value resets the flag. It also survives
    // configuration changes, which stops the open action from being sent again.
    var opened by rememberSaveable(stream) { mutableStateOf(false) }
    // Sends the open action and then sets `opened`. That state change causes a recomposition in
    // which the live branch calls onNavigateUp.
    val openStream = {
        onAction(
            CommonUiAction.OpenBambuserStream(
                streamId = stream.id,
                playbackId = stream.playbackId,
                streamTitle = stream.title,
                fromDeepLink = fromDeepLink
            )
        )
        opened = true
    }
    when {
        // if fetched and active stream then proceed to open bambuser
        !isLoading && stream.isLive -> {
            if (opened) onNavigateUp()
            else openStream()
        }

        // if ended stream then show end screen
        stream.hasEnded -> {
            // Checked before the feature flag, so an ended stream always shows the end screen
            // whatever the flag says.
            LiveStreamEndScreen(liveStream = stream, onAction = onAction)
        }

        // Reached only when the stream is not both live and loaded, and has not ended, for example
        // a scheduled stream.
        isFeatureEnabled(IEFeature.LiveStreamDetails) -> {
            LiveStreamPreviewScreen(
                liveStream = stream,
                isNotified = model.isScheduled.collectAsStateWithLifecycle(false).value,
                onStreamStart = model::fetchLiveStream,
                onAction = { action ->
                    if (action is CommonUiAction.Share) {
                        // Share actions are copied with only baseMobileDeepLink replaced. All
                        // other actions pass through unchanged.
                        onAction(
                            action.copy(
                                deepLinkDTO = action.deepLinkDTO.copy(
                                    baseMobileDeepLink = "location/nextgen"
                                )
                            )
                        )
                    } else {
                        onAction(action)
                    }
                }
            )
        }

        //still loading
        isLoading -> {
            // Retry does nothing here because a fetch is already running.
            LiveStreamEmptyState(
                onNavigateUpClick = onNavigateUp,
                onRetry = { /* No need to fetch again. Already in progress */ },
                hasError = false
            )
        }

        //existing feature released flag off
        opened -> {
            // Flag off, not loading, and the stream was already opened, so leave the route.
            onNavigateUp()
        }

        else -> {
            // Flag off and not loading, so a stream that is neither live nor ended is still
            // opened.
            openStream()
        }
    }
}


@Composable
fun ViewStreamRoute(
    appStore: AppStore,
    streamId: String,
    onAction: (UiAction) -> Unit,
    fromDeepLink: Boolean,
    featureManager: IEFeatureManager,
    usesPubNub: Boolean,
) {
    // The initializer runs only when no model exists for this owner yet, so a later streamId does
    // not rebuild it.
    val model = viewModel(initializer = {
        LiveStreamViewModel(
            streamId,
            appStore.liveStreamStore,
            appStore.userStore,
            usesPubNub = usesPubNub
        )
    })
    val dispatcher = remember { appStore.liveStreamStore.analyticsDispatcher }
    val onNavigateUp = { onAction(CommonUiAction.NavigateUp("ViewStream")) }
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Starts at null, so the empty state shows until the first stream emission.
    val stream: LiveStream? = model.stream.collectAsStateWithLifecycle(null).value
    val context = LocalContext.current
    // Runs again for each new stream value, so every distinct emission logs another page view. A
    // null stream logs nothing.
    LaunchedEffect(stream) {
        if (stream != null) {
            dispatcher.dispatch(
                PageView.WatchLiveStream(
                    stream.title,
                    streamId,
                    fromDeepLink
                )
            )
        }
    }

    // An error wins over a stream that is already loaded.
    if (stream == null || uiState.hasError) {
        LiveStreamEmptyState(
            onNavigateUpClick = onNavigateUp,
            onRetry = model::fetchLiveStream,
            hasError = uiState.hasError
        )
    } else {
        ProcessLiveStream(
            stream = stream,
            isFeatureEnabled = { feature ->
                when (feature) {
                    // Picture-in-picture also needs the Context to check device support.
                    IEFeature.PictureInPicture -> featureManager.isPiPSupportedAndEnabled(context)
                    else -> featureManager.isFeatureEnabled(feature)
                }
            },
            onAction = onAction,
            model = model,
            onNavigateUp = onNavigateUp,
            fromDeepLink = fromDeepLink,
            isLoading = uiState.isLoading
        )
    }
}
