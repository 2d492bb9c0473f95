/*
 * Draws one heart icon that rises, drifts sideways, fades out and briefly pops in size, then calls
 * onRemove so the caller can drop it. Four Animatables run side by side inside one LaunchedEffect,
 * and graphicsLayer applies their current values to the icon.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.SunriseDark
import kotlinx.coroutines.launch

@Composable
internal fun BalloonHeart(
    heart: FloatingHeart,
    onRemove: () -> Unit,
    isStartOffset: Boolean,
) {
    val alpha = remember { Animatable(1f) }
    val translationY = remember { Animatable(0f) }
    val translationX = remember { Animatable(0f) }
    // Scale starts below full size, so the pop in the last animation grows from 0.6.
    val scale = remember { Animatable(0.6f) }

    // Keyed on heart.id, so a heart with a new id restarts every animation from its remembered
    // values. The four child launches run concurrently and are cancelled if this composable leaves
    // the composition.
    LaunchedEffect(heart.id) {
        launch {
            translationY.animateTo(
                targetValue = -550f,
                animationSpec = tween(durationMillis = 1200, easing = FastOutLinearInEasing)
            )
            // Runs only after the 1200 ms rise finishes. The fade also lasts 1200 ms, so the heart
            // is at or near zero alpha when it is removed.
            onRemove()
        }
        launch {
            translationX.animateTo(
                targetValue = heart.horizontalDrift,
                animationSpec = tween(durationMillis = 1200, easing = LinearOutSlowInEasing)
            )
        }
        launch {
            alpha.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 1200, easing = EaseOut)
            )
        }
        // Overshoots from 0.6 to 1.2 in 150 ms, then settles to 1.0 in another 150 ms. The pop
        // ends at 300 ms, well before the rise and fade end.
        launch {
            scale.animateTo(
                targetValue = 1.2f,
                animationSpec = tween(durationMillis = 150, easing = LinearOutSlowInEasing)
            )
            scale.animateTo(
                targetValue = 1.0f,
                animationSpec = tween(durationMillis = 150)
            )
        }
    }

    Icon(
        painter = painterResource(com.evtetra.integratedexperience.ui.theme.R.drawable.favorite),
        contentDescription = stringResource(com.evtetra.integratedexperience.core.R.string.like),
        modifier = Modifier
            .padding(start = if (isStartOffset) 20.dp else 0.dp)
            .size(Spacing.large + 10.dp)
            .graphicsLayer {
                this.alpha = alpha.value
                this.translationX = translationX.value
                // The value is in pixels, and a negative value moves the icon up, reaching 550 px
                // above its start.
                this.translationY = translationY.value
                this.scaleX = scale.value
                this.scaleY = scale.value
            },
        tint = SunriseDark.copy(alpha = alpha.value)
    )
}
