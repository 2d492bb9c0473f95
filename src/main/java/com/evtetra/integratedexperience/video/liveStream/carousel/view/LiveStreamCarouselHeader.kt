/*
 * Shows a titled horizontal carousel of live streams, fed by a LiveStreamCarouselViewModel.
 * LiveStreamCarouselHeader collects three view model sources (UI state, scheduled notifications
 * and paged streams) and passes them with the click callbacks to LiveStreamCarousel. When the UI
 * state asks for a refresh, it reloads the paged items before drawing. The preview builds that
 * view model from a preview store that already holds sample streams, plus an in-memory database.
 */
package com.evtetra.integratedexperience.video.liveStream.carousel.view

import android.annotation.SuppressLint
import androidx.annotation.Keep
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.liveStreams.previewStreams
import com.evtetra.integratedexperience.core.models.state.PagedLiveStreamData
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.store.LiveStreamAction
import com.evtetra.integratedexperience.store.LiveStreamStoreFactory
import com.evtetra.integratedexperience.ui.actions.VideoUiAction
import com.evtetra.integratedexperience.ui.common.AemContentModuleHeaderAndSubHeader
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselConfig
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselViewModel
import java.util.UUID

/**
 * Wraps AemContentModuleHeaderAndSubHeader in a Column so the header and sub-header stack as one
 * child of the outer Column.
 */
@Composable
private fun HeaderAndSubHeader(title: String? = null, subtitle: String? = null) {
    Column(modifier = Modifier) {
        AemContentModuleHeaderAndSubHeader(header = title, subHeader = subtitle)
    }
}

/**
 * Renders either the caller's header or a default heading, then the carousel, spaced
 * Spacing.medium apart and padded vertically.
 */
@SuppressLint("ComposeViewModelInjection")
@Keep
@Composable
fun LiveStreamCarouselHeader(
    title: String? = null,
    subtitle: String? = null,
    viewModel: LiveStreamCarouselViewModel,
    onLiveStreamClick: (liveStream: LiveStream, position: Int) -> Unit,
    onNotifyButtonClick: (VideoUiAction.Notify) -> Unit,
    modifier: Modifier = Modifier,
    liveStreamCarouselConfig: LiveStreamCarouselConfig
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Starts as an empty list, so the carousel has no scheduled notifications to match against
    // until the first emission arrives.
    val scheduledNotifications by viewModel.scheduledNotifications.collectAsStateWithLifecycle(initialValue = emptyList())
    // Paged items are collected here rather than in the view model, so refresh() below acts on
    // this composition's LazyPagingItems.
    val streams = viewModel.streams.collectAsLazyPagingItems()

    // Checked on every recomposition; while shouldRefresh stays true, each pass refreshes the
    // paging items again and calls onRefresh.
    if (uiState.shouldRefresh) {
        streams.refresh()
        viewModel.onRefresh()
    }

    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(vertical = Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // With a non-null title, both title and subtitle go to the header; with a null title, the
        // string resource is shown and any subtitle is dropped. For example, title null and
        // subtitle "Tonight" shows only the default text.
        if (!liveStreamCarouselConfig.hideTitle) {
            if (title != null) {
                HeaderAndSubHeader(title = title, subtitle = subtitle)
            } else {
                Text(
                    text = stringResource(R.string.upcoming_live_streams),
                    modifier = Modifier.padding(start = Spacing.medium),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }

        // The view counts come from uiState, so they update apart from the paged stream list.
        LiveStreamCarousel(
            streams,
            onLiveStreamClick,
            onNotifyButtonClick,
            uiState.streamViewCounts,
            scheduledNotifications,
            liveStreamCarouselConfig
        )
    }
}

/**
 * Sample data is dispatched into the store before the view model is built, so the preview opens
 * with streams already loaded.
 */
@Preview(showBackground = true)
@Composable
fun LiveStreamCarouselHeaderPreview() {
    val store = LiveStreamStoreFactory.createPreviewStore(LocalContext.current)
    val myPagedData = PagedLiveStreamData(
        data = previewStreams,
        requestId = UUID.randomUUID()
    )
    store.dispatch(LiveStreamAction.LoadStreams(streams = Result.Success(data = myPagedData)))
    // An in-memory database keeps the preview from touching stored app data.
    val database = AppDatabase.getInMemoryInstance(LocalContext.current)
    val model = LiveStreamCarouselViewModel(
        store,
        database, true,
        {}
    )

    IntegratedExperienceTheme {
        LiveStreamCarouselHeader(
            viewModel = model,
            onLiveStreamClick = { _, _ ->

            },
            onNotifyButtonClick = {
            },
            liveStreamCarouselConfig = LiveStreamCarouselConfig(true, false, false)
        )
    }
}
