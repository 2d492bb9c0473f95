/*
 * Draws a video scrub bar from two stacked Material 3 sliders and a caller-supplied time overlay,
 * and formats millisecond durations as clock strings. The lower slider only displays a 0–100
 * progress percentage. The upper slider is the interactive control: it works in milliseconds
 * against durationMs and reports seeks through the two callbacks. Time formatting splits a
 * duration into cumulative hours, minutes and seconds, then subtracts the larger units when
 * printing.
 */
package com.evtetra.integratedexperience.video.common.controls.progressBar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evtetra.integratedexperience.ui.theme.Grey1Opacity20

/**
 * Seeking is reported in order: each drag step calls onSeeking(true), then onSeekChanged with the
 * new position in milliseconds, and onValueChangeFinished calls onSeeking(false). The slider only
 * shows positionMs, so the caller must pass the updated value back in for the bar to move.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseVideoProgressBar(
    progressPercent: Int,
    positionMs: Float,
    onSeeking: (Boolean) -> Unit,
    onSeekChanged: (value: Float) -> Unit,
    durationMs: Long,
    modifier: Modifier = Modifier,
    videoDurationView: @Composable BoxScope.() -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // Box children overlap in declaration order, so the interactive slider paints over the
        // progress track and the time overlay paints over both.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Read-only progress track drawn beneath the seekable slider
            Slider(
                value = progressPercent.toFloat(),
                onValueChange = {},
                enabled = false,
                valueRange = 0f..100f,
                colors = SliderDefaults.colors(
                    activeTrackColor = Color.Transparent,
                    activeTickColor = Color.Transparent,
                    disabledThumbColor = Color.Transparent,
                    disabledActiveTrackColor = Color.Gray,
                    disabledInactiveTrackColor = Grey1Opacity20,
                ),
            )
            // A transparent inactive track and an empty thumb leave only the white elapsed part
            // visible, so the grey progress track shows through beyond it.
            Slider(
                value = positionMs,
                onValueChange = {
                    onSeeking(true)
                    onSeekChanged(it)
                },
                onValueChangeFinished = { onSeeking(false) },
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.White,
                    activeTickColor = Color.White,
                    inactiveTrackColor = Color.Transparent,
                ),
                thumb = {},
                valueRange = 0f..durationMs.toFloat(),
            )
            videoDurationView()
        }
    }
}

/**
 * Adds an hours field only from one hour up. For example, 3,725,000 ms splits into 1, 62 and 3725
 * and prints as 1:02:05, while 65,000 ms prints as 1:05.
 */
fun videoDurationString(durationMs: Long): String {
    val (hours, minutes, seconds) = splitToComponents(durationMs)
    return if (hours > 0) {
        durationStringFrom(
            hours = hours,
            minutes = minutes,
            seconds = seconds,
        )
    } else {
        durationStringFrom(
            minutes = minutes,
            seconds = seconds,
            zeroPadMinutes = minutes > 9,
        )
    }
}

/**
 * Returns cumulative totals, not remainders: minutes and seconds still include the larger units,
 * and both formatters subtract them back out.
 */
private fun splitToComponents(durationMs: Long): Triple<Long, Long, Long> {
    val seconds = durationMs / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    return Triple(hours, minutes, seconds)
}

private fun durationStringFrom(
    hours: Long,
    minutes: Long,
    seconds: Long,
) = "$hours:" +
    "${String.format("%02d:", minutes - hours * 60)}" +
    String.format("%02d", seconds - minutes * 60)

private fun durationStringFrom(
    minutes: Long,
    seconds: Long,
    zeroPadMinutes: Boolean,
) = String.format(if (zeroPadMinutes) "%02d:" else "%d:", minutes) +
    String.format("%02d", seconds - minutes * 60)
