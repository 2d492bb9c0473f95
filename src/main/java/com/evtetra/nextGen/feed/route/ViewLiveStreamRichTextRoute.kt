/*
 * Shows one rich-text item from a live stream's content, or an empty state while the stream is
 * unavailable. A LiveStreamViewModel built from the app store's live stream and user stores
 * exposes the stream and a UI state as flows, which are collected with lifecycle awareness. Once a
 * stream arrives, the item is looked up by richTextId and navigation, links and the presenter
 * header are routed to onAction. Otherwise, the empty state offers back navigation and a retry
 * that refetches the stream.
 */
package com.evtetra.nextGen.feed.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.store.LiveStreamStore
import com.evtetra.integratedexperience.store.UserStore
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.currentTimeAsState
import com.evtetra.integratedexperience.ui.extensions.toStreamTimeString
import com.evtetra.integratedexperience.ui.richText.RichTextView
import com.evtetra.integratedexperience.ui.user.UserHeaderWithSubtitle
import com.evtetra.integratedexperience.video.liveStream.player.LiveStreamEmptyState
import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamViewModel
import com.evtetra.nextGen.store.AppStore

@Composable
fun ViewLiveStreamRichTextRoute(
    streamId: String,
    richTextId: String,
    appStore: AppStore,
    usesPubNub: Boolean,
    onAction: (UiAction) -> Unit,
) {
    // viewModel() reuses any existing LiveStreamViewModel for the current owner, so this factory
    // runs only when none exists yet; a later recomposition with a different streamId keeps the
    // first model.
    val model: LiveStreamViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            LiveStreamViewModel(
                streamId = streamId,
                store = appStore.liveStreamStore,
                userStore = appStore.userStore,
                usesPubNub = usesPubNub,
            ) as T
    })
    val context = LocalContext.current
    // Starting from null keeps the route on the empty-state branch until the stream flow emits its
    // first value.
    val stream = model.stream.collectAsStateWithLifecycle(initialValue = null)
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val s = stream.value

    if (s != null) {
        val currentTime = currentTimeAsState()
        // If no content item has this id, or its html is null, the view still renders with empty
        // content instead of falling back to the empty state.
        val richText = s.content.firstOrNull { it.id == richTextId }
        val htmlContent = richText?.html ?: ""
        // Keyed on onAction, so the callbacks keep the same identity across recompositions until
        // the action handler itself changes.
        val onBack = remember(onAction) { { onAction(CommonUiAction.NavigateUp()) } }
        val onLink = remember(onAction) { { it: String -> onAction(CommonUiAction.OpenUrl(it, true)) } }

        RichTextView(
            content = htmlContent,
            headerContent = {
                UserHeaderWithSubtitle(
                    user = s.presenter,
                    onClick = remember(onAction, s) { { onAction(PostUiAction.ViewUserProfile(s.presenter.userId)) } },
                    timeString = s.scheduledDate.toStreamTimeString(currentTime.value, context)
                )
            },
            onNavigateUp = onBack,
            onOpenUrl = onLink
        )
    } else {
        // No stream loaded yet or loading failed: show the empty state with a retry action
        val onBack = remember(onAction) { { onAction(CommonUiAction.NavigateUp()) } }
        // Keyed on the model, so the retry lambda is stable for as long as the same view model
        // instance is used.
        val retry = remember(model) { { model.fetchLiveStream() } }
        // The hasError flag from the UI state is passed to the empty state, so that screen can
        // tell a failed load from one still in progress.
        LiveStreamEmptyState(
            onNavigateUpClick = onBack,
            onRetry = retry,
            hasError = uiState.value.hasError
        )
    }
}
