/*
 * Shows a swipe-up hint overlay, only when the caller asks for it and the stored onboarding flag
 * says it is still needed. The hint then fades out. The flag is read once per composition lifetime
 * and marked as shown as soon as the hint is displayed.
 */
package com.evtetra.integratedexperience.video.common.player.view

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.utils.isThumbableVideoOnboardingRequired
import com.evtetra.integratedexperience.utils.setThumbableVideoOnboardingShown

import kotlinx.coroutines.delay

@Composable
fun VideoPlayerOnboarding(
    context: Context,
    shouldDisplayOnboarding: Boolean = false
) {
    var isDisplayRequired by remember { mutableStateOf(isThumbableVideoOnboardingRequired(context)) }
    // This keeps the first value, so the branch stays composed after isDisplayRequired turns
    // false. That lets AnimatedVisibility play its exit fade instead of dropping the overlay at
    // once.
    val wasDisplayRequired = remember { isDisplayRequired }
    if (shouldDisplayOnboarding && wasDisplayRequired) {
        setThumbableVideoOnboardingShown(context)
        // The Unit key starts this timer once when the branch enters composition. It hides the
        // hint after 2000 ms, and does nothing extra if a tap has already hidden it.
        LaunchedEffect(Unit) {
            delay(2000)
            isDisplayRequired = false
        }
        // With the two-second delay and the two-second fade, an untapped hint is fully gone about
        // four seconds after it appears.
        AnimatedVisibility(
            visible = isDisplayRequired,
            exit = fadeOut(animationSpec = tween(durationMillis = 2000))
        ) {
            val message = stringResource(R.string.swipe_up_to_view_video_posts)
            VideoPlayerOverlay(
                text = message,
                onClick = { isDisplayRequired = false }
            )
        }
    }
}
