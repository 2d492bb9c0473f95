/*
 * Covers the video area with a full-size, half-transparent black layer that shows either a
 * centered white spinner or a centered playback-failed message, chosen by isLoading alone. A back
 * button in the top-left corner calls onNavigateUp and is drawn unless hideBackButton is true.
 */
package com.evtetra.nextGen.video.vod

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.buttons.RoundBackButton
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50

/**
 * The caller's modifier comes first in the chain, ahead of fillMaxSize and the background, so its
 * constraints are applied before the overlay fills the space.
 */
@Composable
fun VideoLoadingEmptyState(
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit,
    isLoading: Boolean,
    hideBackButton: Boolean = false
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BlackOpacity50),
        contentAlignment = Alignment.TopStart
    ) {
        // When hideBackButton is true, the overlay has no way to call onNavigateUp.
        if (!hideBackButton) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(Spacing.small),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                RoundBackButton(onClick = onNavigateUp)
            }
        }
        // There is no third state: isLoading false always shows the failure text, and the spinner
        // and the text share the box center.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.White
            )
        } else {
            // Large padding keeps a long message away from the screen edges.
            Text(
                text = stringResource(R.string.video_playback_failed),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(Spacing.large),
                color = Color.White,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
