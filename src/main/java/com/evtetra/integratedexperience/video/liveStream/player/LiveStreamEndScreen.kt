/*
 * Builds the screen shown after a live stream has ended by filling the header and middleText slots
 * of LiveStreamInfoScreen, which receives the stream and the action callback unchanged. The header
 * is a centred white label. The middle slot stacks a centred notice that the stream is no longer
 * available above a shop-all-products button.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun LiveStreamEndScreen(
    modifier: Modifier = Modifier,
    liveStream: LiveStream,
    onAction: (UiAction) -> Unit
) {
    // Both slot lambdas are composable content handed to LiveStreamInfoScreen, so their placement
    // is decided there; this screen only supplies their text and styling.
    LiveStreamInfoScreen(
        modifier = modifier,
        liveStream = liveStream,
        onAction = onAction,
        header = {
            Text(
                modifier = Modifier.padding(vertical = Spacing.small),
                text = stringResource(R.string.streamed),
                textAlign = TextAlign.Center,
                color = Color.White,
                style = MaterialTheme.typography.bodyLarge
            )
        },
        middleText = {
            Text(
                modifier = Modifier.padding(top = Spacing.small),
                text = stringResource(R.string.stream_no_longer_available),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSecondary,
                style = MaterialTheme.typography.bodyMedium
            )
            ShopAllProductsButton(
                modifier = Modifier.padding(vertical = Spacing.small),
                text = stringResource(R.string.button_check_out_on_QVC)
            )
        }
    )
}

@Composable
fun LiveStreamEndScreenPreview() {
    IntegratedExperienceTheme {
        // Uses the shared previewActiveStream sample with a no-op action handler, so the ended
        // layout is shown for a stream the sample names as active.
        LiveStreamEndScreen(
            liveStream = com.evtetra.integratedexperience.core.models.liveStreams.previewActiveStream,
            onAction = {}
        )
    }
}
