/*
 * Shows paged live streams as a horizontally scrolling row of cards, with viewer counts and
 * reminder state taken from caller-supplied collections. Card taps and reminder taps go back to
 * the caller through the two callbacks instead of being handled here. While paging reports
 * loading, five skeleton cards follow the real ones unless the config hides them. A load error
 * adds a retry prompt after the row.
 */
package com.evtetra.integratedexperience.video.liveStream.carousel.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.ui.actions.VideoUiAction
import com.evtetra.integratedexperience.ui.common.ContentLoadFailed
import com.evtetra.integratedexperience.ui.extensions.hasError
import com.evtetra.integratedexperience.ui.extensions.isLoading
import com.evtetra.integratedexperience.ui.extensions.rememberLazyListState
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselConfig

/**
 * Reminder state is read from scheduledNotifications on each recomposition, so a toggled reminder
 * only shows once the caller updates that list.
 */
@Composable
fun LiveStreamCarousel(
    lazyStreams: LazyPagingItems<LiveStream>,
    onLiveStreamClick: (LiveStream, Int) -> Unit,
    onNotifyButtonClick: (VideoUiAction.Notify) -> Unit,
    streamViewerCounts: Map<String, Int>,
    scheduledNotifications: List<String>,
    liveStreamCarouselConfig: LiveStreamCarouselConfig,
) {
    val listState = lazyStreams.rememberLazyListState()

    LazyRow(
        modifier = Modifier
            .testTag("liveStreamCarousel")
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        contentPadding = PaddingValues(Spacing.medium, 0.dp),
        state = listState,
    ) {
        items(
            count = lazyStreams.itemCount,
        ) { index ->
            val liveStream = lazyStreams[index] ?: return@items
            val notifyEnabled = liveStream.id in scheduledNotifications

            // A stream missing from streamViewerCounts shows 0 viewers. The Notify action sets
            // isAddReminder to the opposite of the current state, so a stream already in
            // scheduledNotifications produces a removal request.
            LiveStreamCard(
                stream = liveStream,
                viewers = streamViewerCounts.getOrDefault(liveStream.id, 0),
                modifier = Modifier,
                isScheduledForNotify = notifyEnabled,
                onClick = {
                    onLiveStreamClick(liveStream, index)
                },
                onNotifyClick = {
                    onNotifyButtonClick(
                        VideoUiAction.Notify(
                            liveStreamId = liveStream.id,
                            title = liveStream.title,
                            presenter = liveStream.presenter.displayName,
                            scheduleDate = liveStream.scheduledDate,
                            playbackId = liveStream.playbackId,
                            isAddReminder = !notifyEnabled,
                            fromCarousel = true,
                        ),
                    )
                },
                liveStreamCarouselConfig = liveStreamCarouselConfig,
            )
        }

        // Placeholder cards while more streams are loading
        if (!liveStreamCarouselConfig.hideLoadingShimmer && lazyStreams.loadState.isLoading()) {
            // The five skeletons are appended after the loaded cards, so they appear at the end of
            // the row.
            items(count = 5) {
                LiveStreamCardSkeleton()
            }
        }
    }

    // The error prompt is emitted after and outside the LazyRow, and its retry action calls
    // LazyPagingItems.retry to repeat the failed load.
    if (lazyStreams.loadState.hasError()) {
        ContentLoadFailed(
            messageId = R.string.loading_livestreams_failed,
            onTryAgain = lazyStreams::retry,
        )
    }
}
