/*
 * Builds a concrete progress bar by passing every input to BaseVideoProgressBar and supplying its
 * overlay. The overlay is a full-width row pinned to the bottom of the stacked sliders, with
 * elapsed time on the left and total duration on the right. Both labels are formatted by
 * videoDurationString.
 */
package com.evtetra.integratedexperience.video.common.controls.progressBar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun NextGenVideoProgressBar(
    progressPercent: Int,
    positionMs: Float,
    onSeeking: (Boolean) -> Unit,
    onSeekChanged: (value: Float) -> Unit,
    durationMs: Long,
    modifier: Modifier = Modifier,
) {
    // Position and seek callbacks pass through unchanged, so callers keep the base bar's seeking
    // contract of feeding each reported position back in as positionMs.
    BaseVideoProgressBar(
        progressPercent = progressPercent,
        positionMs = positionMs,
        onSeeking = onSeeking,
        onSeekChanged = onSeekChanged,
        durationMs = durationMs,
        modifier = modifier,
        videoDurationView = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The float position is cut to whole milliseconds, and the formatter then drops
                // the sub-second part, so 1999.9 ms shows as 0:01.
                Text(
                    text = videoDurationString(positionMs.toLong()),
                    modifier = Modifier.padding(horizontal = Spacing.xsmall),
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // SpaceBetween pushes this label to the row's right edge, opposite the elapsed
                // time.
                Text(
                    text = videoDurationString(durationMs),
                    modifier = Modifier.padding(horizontal = Spacing.xsmall),
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        },
    )
}

/**
 * Renders a 10 s clip positioned at 1 s with half the progress track filled, so the labels read
 * 0:01 and 0:10.
 */
@Preview
@Composable
fun NextGenVideoProgressBarPreview() {
    NextGenVideoProgressBar(
        progressPercent = 50,
        positionMs = 1.times(1000f),
        onSeeking = {},
        onSeekChanged = {},
        durationMs = 10000,
    )
}
