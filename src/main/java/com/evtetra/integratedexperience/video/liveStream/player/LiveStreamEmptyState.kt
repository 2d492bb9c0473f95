/*
 * Shows the placeholder screen for a live stream that cannot play yet. It is a scaffold with a
 * back-button top bar, and its body is either a loading spinner or a load-failure message with a
 * retry action, chosen by hasError. The composable keeps no state, so the caller decides when
 * loading failed and what a retry does.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.ContentLoadFailed
import com.evtetra.integratedexperience.ui.common.IEScaffold
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
internal fun LiveStreamEmptyState(
    onNavigateUpClick: () -> Unit,
    onRetry: () -> Unit,
    hasError: Boolean,
    modifier: Modifier = Modifier
) {
    IEScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarBackButton(
                onClickNavigateUp = onNavigateUpClick
            )
        }
    ) {
        // Filling the content area gives the spinner's Modifier.align, which exists only in this
        // Box scope, the whole area to centre in.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // onRetry is only wired up in the error branch; while loading, nothing on screen can
            // trigger it.
            if (hasError) ContentLoadFailed(
                messageId = R.string.loading_livestream_failed,
                onTryAgain = onRetry,
                modifier = Modifier.padding(Spacing.small)
            ) else CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

@Composable
fun LiveStreamEmptyStatePreview() {
    IntegratedExperienceTheme {
        // hasError is false here, so the preview renders the spinner branch.
        LiveStreamEmptyState(
            hasError = false,
            onRetry = {},
            onNavigateUpClick = {}
        )
    }
}
