/*
 * Shows a video progress bar by passing every argument straight to BaseVideoProgressBar, with
 * state becoming progressPercent, currentTime becoming positionMs and duration becoming
 * durationMs, and adds a white caption of elapsed time over total time.
 */
package com.evtetra.integratedexperience.video.common.controls.progressBar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun VideoProgressBar(
    state: Int,
    currentTime: Float,
    onSeeking: (Boolean) -> Unit,
    onSeekChanged: (Float) -> Unit,
    duration: Long,
    modifier: Modifier = Modifier,
) {
    // The caption turns currentTime into a Long with toLong, which drops any fraction, so 1500.9f
    // is formatted as 1500; both times go through videoDurationString.
    BaseVideoProgressBar(
        progressPercent = state,
        positionMs = currentTime,
        onSeeking = onSeeking,
        onSeekChanged = onSeekChanged,
        durationMs = duration,
        modifier = modifier,
        videoDurationView = {
            Text(
                text = "${videoDurationString(currentTime.toLong())} / ${videoDurationString(duration)}",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = Spacing.xsmall),
                color = Color.White,
                style = MaterialTheme.typography.bodySmall,
            )
        },
    )
}
