/*
 * Renders the pre-start view of a live stream. A header slot shows one of three things: a waiting
 * message while polling through onStreamStart, a per-second countdown when the start is within 12
 * hours, or a formatted start time. A footer slot holds the notify-me and share buttons.
 * LiveStreamPreviewScreen passes both slots to LiveStreamInfoScreen. User intents leave as
 * UiAction values through onAction, and readiness checks go through onStreamStart, which both the
 * polling loop and the finished countdown call.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.DeepLinkType
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.actions.VideoUiAction
import com.evtetra.integratedexperience.ui.common.buttons.RoundTextButton
import com.evtetra.integratedexperience.ui.common.currentTimeAsState
import com.evtetra.integratedexperience.ui.extensions.formatToHoursMinutesSeconds
import com.evtetra.integratedexperience.ui.extensions.isIn12Hours
import com.evtetra.integratedexperience.ui.extensions.toStreamTimeString
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.utils.DateUtils
import com.evtetra.integratedexperience.video.liveStream.shouldShowNotifyMeButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.time.Duration
import java.time.OffsetDateTime
import kotlin.time.Duration.Companion.seconds

/**
 * Renders the screen with the sample stream, not yet notified and with polling off.
 * Modifier.weight is available because the call sits inside the Column scope.
 */
@Preview
@Composable
fun VideoPreviewInfoPreview() {
    IntegratedExperienceTheme {
        Column(Modifier.background(MaterialTheme.colorScheme.background)) {
            LiveStreamPreviewScreen(
                modifier = Modifier.weight(1F),
                liveStream = com.evtetra.integratedexperience.core.models.liveStreams.previewActiveStream,
                isNotified = false,
                pollLiveStream = false,
                onStreamStart = {},
                onAction = {}
            )
        }
    }
}

/**
 * Same sample stream, but notified and with polling on, so the notify button shows its scheduled
 * label.
 */
@Preview
@Composable
fun VideoPreviewInfoWithNotifyMeButtonPreview() {
    IntegratedExperienceTheme {
        Column(Modifier.background(MaterialTheme.colorScheme.background)) {
            LiveStreamPreviewScreen(
                modifier = Modifier.weight(1F),
                liveStream = com.evtetra.integratedexperience.core.models.liveStreams.previewActiveStream,
                isNotified = true,
                pollLiveStream = true,
                onStreamStart = {},
                onAction = {}
            )
        }
    }
}

/**
 * The header is chosen from the stream's schedule on every recomposition. isPreview is passed on
 * unchanged as the footer's areNotificationsAllowed flag.
 */
@Composable
fun LiveStreamPreviewScreen(
    modifier: Modifier = Modifier,
    liveStream: LiveStream,
    isNotified: Boolean,
    pollLiveStream: Boolean = false,
    isPreview: Boolean = true,
    onStreamStart: () -> Unit,
    onAction: (UiAction) -> Unit
) {
    LiveStreamInfoScreen(
        modifier = modifier,
        liveStream = liveStream,
        onAction = onAction,
        header = {
            if (liveStream.scheduledDateIsInThePast) {
                BigText(stringResource(R.string.waiting_for_stream_to_start))
                // Keyed on liveStream.isActive, so a change in that flag cancels this effect and
                // starts it again. The effect is also cancelled when the past-schedule branch
                // leaves composition.
                LaunchedEffect(liveStream.isActive) {
                    // Fires once at launch even when polling is off. With pollLiveStream false,
                    // onStreamStart runs exactly once per effect start.
                    onStreamStart()

                    // Keep polling until the stream becomes active
                    while (isActive && !liveStream.isActive && pollLiveStream) {
                        // delay is cancellable, so leaving composition ends the loop here instead
                        // of waiting out the 5 seconds.
                        delay(5.seconds)
                        onStreamStart()
                    }
                }
            } else {
                // A stream less than 12 hours away gets a live countdown; anything later gets a
                // static date string.
                if (liveStream.scheduledDate.isIn12Hours)
                    CountdownTimer(
                        targetTime = liveStream.scheduledDate,
                        onStreamStart = onStreamStart
                    )
                else {
                    // The value held in locale is the current Context, which toStreamTimeString
                    // receives next to the UTC time.
                    val locale = LocalContext.current
                    // Read during composition, so the shown text changes only when this branch
                    // recomposes.
                    val currentTime = DateUtils.getCurrentTimeUTC()
                    BigText(
                        liveStream.scheduledDate.toStreamTimeString(
                            currentTime,
                            locale
                        )
                    )
                }
            }
        },
        middleText = {
            LiveStreamPreviewFooter(
                stream = liveStream,
                isNotified = isNotified,
                onAction = onAction,
                areNotificationsAllowed = isPreview
            )
        }
    )
}

@Composable
private fun LiveStreamPreviewFooter(
    stream: LiveStream,
    isNotified: Boolean,
    onAction: (UiAction) -> Unit,
    areNotificationsAllowed: Boolean
) {
    // Reading the state's value ties the footer to that state, so shouldShowNotifyMeButton is
    // evaluated again with each new time.
    val currentTime = currentTimeAsState().value
    val shouldShowButton =
        shouldShowNotifyMeButton(
            stream,
            currentTime,
            areNotificationsAllowed
        )

    // One flag controls both the notify button and its description below, so the two appear and
    // disappear together.
    if (shouldShowButton)
        NotifyMeButton(
            isNotified = isNotified,
            onAction = onAction,
            stream = stream,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.large)
                .padding(top = Spacing.medium)
        )

    // The share button shows unconditionally, whatever the notification state.
    ShareLiveStreamButton(
        onAction = onAction,
        stream = stream,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.large, vertical = Spacing.medium)
    )

    if (shouldShowButton)
        DescriptionTextView(
            description = stringResource(id = R.string.notify_livestream_notification_scheduled),
            modifier = Modifier
                .padding(horizontal = Spacing.medium)
                .padding(bottom = Spacing.medium)
                .fillMaxWidth()
        )
}

@Composable
private fun ShareLiveStreamButton(
    onAction: (UiAction) -> Unit,
    stream: LiveStream,
    modifier: Modifier = Modifier
) {
    val text = stringResource(id = R.string.share_livestream)
    // A tap sends a Share action whose DeepLinkDTO of type LIVESTREAM carries the stream's id,
    // title, description and thumbnail. The second Share argument is passed as null.
    RoundTextButton(
        modifier = modifier,
        text = text,
        onClick = {
            onAction(
                CommonUiAction.Share(
                    deepLinkDTO = DeepLinkDTO(
                        type = DeepLinkType.LIVESTREAM,
                        resourceId = stream.id,
                        title = stream.title,
                        description = stream.description,
                        imageUrl = stream.thumbnailUrl
                    ),
                    null
                )
            )
        },
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary, // For background color
            contentColor = MaterialTheme.colorScheme.onPrimary // For text color
        ),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.onPrimary)
    )
}

@Composable
private fun NotifyMeButton(
    isNotified: Boolean,
    onAction: (UiAction) -> Unit,
    stream: LiveStream,
    modifier: Modifier = Modifier
) {
    // The button holds no state of its own. For the label to change after a tap, the caller must
    // pass a new isNotified.
    val buttonTextId = if (isNotified) R.string.livestream_notification_scheduled
    else R.string.notify_me
    val buttonText = stringResource(id = buttonTextId)

    RoundTextButton(
        modifier = modifier,
        text = buttonText,
        onClick = {
            onAction(
                VideoUiAction.Notify(
                    liveStreamId = stream.id,
                    title = stream.title,
                    presenter = stream.presenter.displayName,
                    scheduleDate = stream.scheduledDate,
                    playbackId = stream.playbackId,
                    isAddReminder = !isNotified
                )
            )
        }
    )
}

@Composable
fun CountdownTimer(
    modifier: Modifier = Modifier,
    targetTime: OffsetDateTime,
    onStreamStart: () -> Unit
) {
    // Starts empty, so the text is blank until the effect writes its first value.
    val timeRemaining = remember { mutableStateOf("") }

    // Keyed on targetTime, so a new targetTime for the same call site restarts the countdown
    // with the new value.
    LaunchedEffect(targetTime) {
        // If targetTime is already in the past, the loop body never runs and onStreamStart fires
        // at once.
        while (isActive && targetTime.isAfter(OffsetDateTime.now())) {
            // Remaining time is measured from a fresh now() on every tick instead of being
            // decremented. A target 3723 seconds away yields a Duration of 3723 seconds for
            // formatting.
            val duration = OffsetDateTime.now().let { currentTime ->
                Duration.between(currentTime, targetTime)
            }
            timeRemaining.value = duration.formatToHoursMinutesSeconds()
            // Waits one second per tick. This delay throws on cancellation, which is how a restart
            // triggered by a new targetTime stops the previous loop.
            delay(1_000L)
        }

        // Reached once the target time has passed. Cancellation thrown from delay exits the effect
        // before this line, so leaving composition during the countdown normally skips this call.
        onStreamStart()
    }

    // After the loop ends, the last formatted value stays on screen.
    BigText(timeRemaining.value, modifier)
}
