/*
 * Renders one live stream as a clickable carousel card: a cropped thumbnail with status badges, a
 * bottom gradient and the presenter's name, then the title and a schedule time. LiveStreamCard
 * reads the current time as state, uses it to decide whether the notify badge may show, and passes
 * that decision and the config's hide flags down to LiveStreamImage. LiveStreamImage stacks the
 * image, LiveStreamInfoBar and BackgroundGradient in one Box. LiveStreamCardSkeleton draws gray
 * blocks in the card's general shape for loading, and the preview functions wrap the card in the
 * app theme with sample streams.
 */
package com.evtetra.integratedexperience.video.liveStream.carousel.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.models.liveStreams.previewStreams
import com.evtetra.integratedexperience.ui.common.badge.LiveBadge
import com.evtetra.integratedexperience.ui.common.badge.NotifyMeBadge
import com.evtetra.integratedexperience.ui.common.badge.ScheduledForNotificationBadge
import com.evtetra.integratedexperience.ui.common.badge.ViewerBadge
import com.evtetra.integratedexperience.ui.common.currentTimeAsState
import com.evtetra.integratedexperience.ui.common.livestreamId
import com.evtetra.integratedexperience.ui.extensions.clickableSingle
import com.evtetra.integratedexperience.ui.extensions.toStreamTimeString
import coil.compose.AsyncImage
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.theme.Shapes
import com.evtetra.integratedexperience.video.liveStream.carousel.data.LiveStreamCarouselConfig
import com.evtetra.integratedexperience.video.liveStream.shouldShowNotifyMeButton

/**
 * The viewer count comes in separately from the stream. isScheduledForNotify and
 * liveStreamCarouselConfig have no defaults, so every caller must supply them, while both click
 * handlers default to doing nothing.
 */
@Composable
fun LiveStreamCard(
    stream: LiveStream,
    viewers: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    isScheduledForNotify: Boolean,
    onNotifyClick: () -> Unit = {},
    liveStreamCarouselConfig: LiveStreamCarouselConfig
) {
    // Both the notify-badge decision and the schedule text read this value, so a change in the
    // time state recomposes both.
    val currentTime by currentTimeAsState()

    Column(
        modifier = modifier
            .width(Size.LiveStreamCard.width)
            .semantics(mergeDescendants = true) {
                testTag = "liveStreamCard"
                livestreamId = stream.id
            }
            .clickableSingle(
                onClickLabel = stringResource(R.string.watch_live_stream),
                role = Role.Button,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The shared rule decides this from the stream, the current time and the config flag.
        // LiveStreamInfoBar only uses the result when the stream is not live.
        val showNotifyMeButton = shouldShowNotifyMeButton(stream,
            currentTime, liveStreamCarouselConfig.hideNotifyMeButtonWhenStreamIsStarting
        )
        LiveStreamImage(
            stream = stream,
            viewers = viewers,
            isScheduledForNotify = isScheduledForNotify,
            onNotifyClick = onNotifyClick,
            showNotifyMe = showNotifyMeButton,
            hideViewerCount = liveStreamCarouselConfig.hideViewerCount,
            hidePresenter = liveStreamCarouselConfig.hidePresenter
        )
        Spacer(Modifier.size(Spacing.xsmall))
        // Long titles are cut at two lines with an ellipsis, and minLines keeps at least one line
        // of height when the title is short.
        Text(
            stream.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.size(Spacing.xxsmall))
        // Formatting takes the current time and a Context, so the text is recomputed whenever the
        // time state changes.
        val streamTime = stream.scheduledDate.toStreamTimeString(
            currentTimeUtc = currentTime, context = LocalContext.current
        )
        Text(
            streamTime,
            style = MaterialTheme.typography.bodySmall,
            color = Muted
        )
    }
}

@Composable
fun LiveStreamCardLongTitlePreview() {
    // Index 1 needs previewStreams to hold at least two entries, or this preview throws.
    val stream = previewStreams[1]
    IntegratedExperienceTheme {
        LiveStreamCard(
            stream = stream,
            viewers = 78,
            isScheduledForNotify = false,
            liveStreamCarouselConfig = LiveStreamCarouselConfig.DEFAULT
        )
    }
}

@Composable
fun LiveStreamCardPreview() {
    val stream = previewStreams.first()
    IntegratedExperienceTheme {
        LiveStreamCard(
            stream = stream,
            viewers = 78,
            isScheduledForNotify = false,
            liveStreamCarouselConfig = LiveStreamCarouselConfig.DEFAULT
        )
    }
}

@Composable
fun LiveStreamCardSkeleton() {
    // Loading placeholder: one rounded block for the image and two bars for the title and time
    // lines, spaced by Spacing.xsmall. Unlike the real card, it adds outer padding.
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(Spacing.xsmall)
    ) {
        // clip comes before background, so the gray fill takes the rounded shape. The two bars
        // below skip clip and stay square.
        Spacer(
            Modifier
                .clip(MaterialTheme.shapes.medium)
                .background(Color.Gray)
                .size(Size.LiveStreamCard.skeletonWidth, Size.LiveStreamCard.skeletonImageHeight)
        )
        Spacer(
            Modifier
                .background(Color.Gray)
                .size(Size.LiveStreamCard.skeletonWidth, Spacing.large)
        )
        Spacer(
            Modifier
                .background(Color.Gray)
                .size(Size.LiveStreamCard.skeletonWidth, Spacing.large)
        )
    }
}

@Composable
fun LiveStreamCardSkeletonPreview() {
    LiveStreamCardSkeleton()
}

@Composable
private fun LiveStreamImage(
    stream: LiveStream,
    viewers: Int,
    isScheduledForNotify: Boolean,
    onNotifyClick: () -> Unit,
    modifier: Modifier = Modifier,
    showNotifyMe: Boolean,
    hideViewerCount: Boolean,
    hidePresenter: Boolean,
) {
    // Children draw in order: the image at the bottom, then the badge row, then the gradient, then
    // the presenter name. The white name therefore sits on the darkened strip.
    Box(Modifier.wrapContentSize()) {
        // The image has no content description of its own; the card's merged semantics describe
        // it. The modifier parameter goes on the image, not the Box. Gray shows while loading, and
        // Crop fills the fixed width by imageHeight area.
        AsyncImage(
            model = stream.thumbnailUrl,
            null,
            modifier = modifier
                .clip(Shapes.medium)
                .size(Size.LiveStreamCard.width, Size.LiveStreamCard.imageHeight),
            placeholder = ColorPainter(Color.Gray),
            contentScale = ContentScale.Crop,
        )
        LiveStreamInfoBar(
            live = stream.isLive,
            showNotifyMe = showNotifyMe,
            hideViewerCount = hideViewerCount,
            isScheduledForNotify = isScheduledForNotify,
            onNotifyClick = onNotifyClick,
            viewers = viewers,
            modifier = Modifier.align(Alignment.TopStart)
        )
        // wrapContentSize makes the Box as large as the image, so fillMaxWidth in the gradient
        // matches the image width.
        BackgroundGradient(Modifier.align(Alignment.BottomStart))
        if (!hidePresenter) {
            Text(
                stream.presenter.displayName,
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(Spacing.xsmall),
                color = Color.White,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

@Composable
private fun BackgroundGradient(modifier: Modifier = Modifier) {
    // Fades from transparent at the top to BlackOpacity50 at the bottom over 40dp.
    Spacer(
        modifier
            .background(
                brush = Brush.verticalGradient(colors = listOf(Color.Transparent, BlackOpacity50)),
                // Only the bottom corners stay rounded
                shape = MaterialTheme.shapes.medium.copy(topStart = CornerSize(0), topEnd = CornerSize(0))
            )
            .fillMaxWidth()
            .height(40.dp)
    )
}


@Composable
private fun LiveStreamInfoBar(
    live: Boolean,
    showNotifyMe: Boolean,
    hideViewerCount: Boolean,
    isScheduledForNotify: Boolean,
    onNotifyClick: () -> Unit,
    viewers: Int,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .padding(Spacing.xsmall)
            .fillMaxWidth()
    ) {
        // Live takes precedence: the notify badges appear only for streams that are not live. If
        // the stream is not live and showNotifyMe is false, the row stays empty.
        if (live) {
            LiveBadge()
            // The weighted spacer takes all leftover width in the full-width Row, pushing the
            // viewer badge to the far end.
            Spacer(modifier = Modifier.weight(1f))
            if (!hideViewerCount) {
                ViewerBadge(viewers)
            }
        } else if (showNotifyMe) {
            // Both badges call the same onNotifyClick, so the caller's handler must act on the
            // current isScheduledForNotify state to switch between them.
            if (isScheduledForNotify) {
                ScheduledForNotificationBadge(onClick = onNotifyClick)
            } else {
                NotifyMeBadge(onClick = onNotifyClick)
            }
        }
    }
}
