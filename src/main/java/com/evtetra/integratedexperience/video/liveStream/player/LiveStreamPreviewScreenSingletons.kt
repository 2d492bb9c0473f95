/*
 * Holds two fixed composable lambdas that draw the preview screen for the first previewStreams
 * entry, not notified and with empty callbacks. The second lambda also moves that entry's
 * scheduled date.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.core.models.liveStreams.previewStreams
import java.time.OffsetDateTime

@Suppress("TooManyFunctions")
internal object LiveStreamPreviewScreenSingletons {
    val lambda920284152: @Composable () -> Unit = @Composable {
        LiveStreamPreviewScreen(
            liveStream = previewStreams.first(),
            isNotified = false,
            onStreamStart = {},
            onAction = {}
        )
    }
    val lambda903682287: @Composable () -> Unit = @Composable {
        // The date is read from the clock each time this body runs, so it always stays one day
        // after the current time.
        val livestream = previewStreams.first().copy(
            scheduledDate = OffsetDateTime.now().plusDays(1)
        )
        LiveStreamPreviewScreen(
            liveStream = livestream,
            isNotified = false,
            onStreamStart = {},
            onAction = {}
        )
    }
}
