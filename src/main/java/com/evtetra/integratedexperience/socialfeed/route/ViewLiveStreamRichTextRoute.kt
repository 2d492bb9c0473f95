/*
 * Shows one rich-text block from a live stream. A LiveStreamViewModel built for streamId supplies
 * the stream, and the block whose id matches richTextId is rendered under the presenter's header.
 * Header, navigation and link clicks leave as UiActions. While no stream is present, an empty
 * state offers a retry through the view model and shows its error flag.
 */
package com.evtetra.integratedexperience.socialfeed.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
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
    onAction: (action: UiAction) -> Unit,
    usesPubNub: Boolean
) {
    // The factory runs only when the owner holds no LiveStreamViewModel yet, so streamId and
    // usesPubNub are captured from the first composition.
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LiveStreamViewModel(
                streamId,
                appStore.liveStreamStore,
                appStore.userStore,
                usesPubNub
            ) as T
        }
    }
    val model: LiveStreamViewModel = viewModel(factory = factory)
    val context = LocalContext.current
    // This is null until the stream flow emits, so the empty state shows first.
    val stream by model.stream.collectAsStateWithLifecycle(null)
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // When a stream exists, let returns RichTextView's Unit, so the elvis branch renders the empty
    // state only while stream is null.
    stream?.let { stream ->
        val currentTime by currentTimeAsState()
        // If no block matches richTextId, the header still renders above empty content instead of
        // the empty state.
        val html = stream.content.find { it.id == richTextId }?.html ?: ""
        RichTextView(
            content = html,
            headerContent = {
                UserHeaderWithSubtitle(
                    user = stream.presenter,
                    onClick = { onAction(PostUiAction.ViewUserProfile(stream.presenter.userId)) },
                    timeString = stream.scheduledDate.toStreamTimeString(currentTime, context)
                )
            },
            onNavigateUp = { onAction(CommonUiAction.NavigateUp()) },
            onOpenUrl = { url -> onAction(CommonUiAction.OpenUrl(url, isFromRichText = true)) }
        )
    } ?: LiveStreamEmptyState(
        onNavigateUpClick = { onAction(CommonUiAction.NavigateUp()) },
        onRetry = model::fetchLiveStream,
        hasError = uiState.hasError
    )
}
