/*
 * Holds three fixed composable lambdas. Two draw the end-of-stream texts from string resources:
 * the thanks text in BigText, and the ended text muted in bodyLarge. The third draws the whole end
 * screen for the first previewStreams entry, with an action callback that ignores its input.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.liveStreams.previewStreams
import com.evtetra.integratedexperience.ui.theme.Muted

@Suppress("TooManyFunctions")
internal object LiveStreamEndScreenSingletons {
    val lambda840048966: @Composable () -> Unit = @Composable {
        BigText(
            stringResource(R.string.thanks_for_watching)
        )
    }
    val lambda983138297: @Composable () -> Unit = @Composable {
        Text(
            stringResource(R.string.livestream_ended),
            color = Muted,
            style = MaterialTheme.typography.bodyLarge
        )
    }
    val lambda1647602283: @Composable () -> Unit = @Composable {
        // first() throws if previewStreams is empty, so this lambda needs at least one entry.
        LiveStreamEndScreen(
            liveStream = previewStreams.first(),
            onAction = {}
        )
    }
}
