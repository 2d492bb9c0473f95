package com.evtetra.integratedexperience.video.common.reactions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.random.Random

/** Emoji per particle asset id; an unknown id falls back to the first. */
private val particleEmojis = listOf("❤️", "❤️", "👏", "😂", "😮")

private const val MIN_DURATION_MS = 1200
private const val MAX_DURATION_MS = 2000

/**
 * Plays count emoji particles rising from the bottom of the box and fading out each time play
 * turns true; onParticlesFinished runs once the last one has faded.
 */
@Composable
fun Particles(
    modifier: Modifier = Modifier,
    count: Int,
    play: Boolean,
    onParticlesFinished: () -> Unit,
    emoji: String = particleEmojis.first(),
) {
    val finished by rememberUpdatedState(onParticlesFinished)
    val particles = remember(play, count, emoji) {
        if (!play) emptyList() else List(count.coerceAtLeast(0)) {
            ParticleModel(
                verticalFraction = 0.6f + Random.nextFloat() * 0.4f,
                horizontalFraction = Random.nextFloat(),
                initialScale = 0.6f + Random.nextFloat() * 0.6f,
                duration = Random.nextInt(MIN_DURATION_MS, MAX_DURATION_MS),
                emoji = emoji,
            )
        }
    }
    val progress = remember(particles) { particles.map { Animatable(0f) } }

    LaunchedEffect(particles) {
        if (particles.isEmpty()) return@LaunchedEffect
        coroutineScope {
            particles.forEachIndexed { index, particle ->
                launch {
                    progress[index].animateTo(
                        targetValue = 1f,
                        animationSpec = tween(durationMillis = particle.duration, easing = LinearOutSlowInEasing),
                    )
                }
            }
        }
        finished()
    }

    BoxWithConstraints(modifier = modifier) {
        particles.forEachIndexed { index, particle ->
            val value = progress[index].value
            Text(
                text = particle.emoji,
                fontSize = 20.sp,
                modifier = Modifier
                    .offset(
                        x = maxWidth * particle.horizontalFraction,
                        y = maxHeight * particle.verticalFraction * (1f - value),
                    )
                    .graphicsLayer {
                        alpha = 1f - value
                        scaleX = particle.initialScale + value * 0.4f
                        scaleY = particle.initialScale + value * 0.4f
                    },
            )
        }
    }
}

/**
 * One burst of the particleAssetId emoji each time isPlaying turns true; onEnded runs when it
 * has faded.
 */
@Composable
fun Particles(
    modifier: Modifier = Modifier,
    particleAssetId: Int,
    isPlaying: Boolean,
    onEnded: () -> Unit,
) {
    Particles(
        modifier = modifier,
        count = 1,
        play = isPlaying,
        onParticlesFinished = onEnded,
        emoji = particleEmojis.getOrElse(particleAssetId) { particleEmojis.first() },
    )
}
