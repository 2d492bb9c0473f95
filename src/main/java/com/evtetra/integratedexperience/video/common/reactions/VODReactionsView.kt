/*
 * Counts chat reactions in the span of playback that just passed and plays a particle burst of
 * that size. previousVideoTime, reactionCount and showParticles carry state across recompositions.
 * The effect sets the count and the flag, Particles plays them, and its finish callback clears the
 * flag.
 */
package com.evtetra.integratedexperience.video.common.reactions

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.core.models.post.VODChatReaction
import com.evtetra.integratedexperience.ui.theme.Spacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.time.Duration.Companion.milliseconds

/**
 * The reaction list is empty, so the preview never counts any reactions and never starts the
 * particles.
 */
@Composable
internal fun ParticleContainerPreview() {
    val reactionList = persistentListOf<VODChatReaction>()

    VODReactionsView(
        currentTime = 5000f,
        reactionList = reactionList,
        modifier = Modifier
            .width(Spacing.large)
            .height(Spacing.xenormous),
    )
}


@Suppress("MagicNumber")
@Composable
internal fun VODReactionsView(
    currentTime: Float,
    reactionList: ImmutableList<VODChatReaction>,
    modifier: Modifier = Modifier,
) {
    var previousVideoTime by remember { mutableFloatStateOf(0f) }
    var showParticles by remember { mutableStateOf(false) }
    var reactionCount by remember { mutableIntStateOf(0) }

    LaunchedEffect(currentTime) {
        // The gap is cut to whole milliseconds and then to whole seconds. A gap of 5999 ms gives 5
        // and is still counted; 6000 ms or more takes this branch.
        val difference = (currentTime - previousVideoTime).toInt().milliseconds
        val differenceInSeconds = difference.inWholeSeconds

        if (differenceInSeconds > 5) {
            // The user scrubbed more than 5 seconds ahead, set the new time
                previousVideoTime = currentTime
        } else {
            // Counting happens only once time has moved more than 2000 ms past the anchor, or has
            // gone backwards. For example, anchor 1000 and current 4500 counts reactions in (1000,
            // 4500]. On a rewind the range is empty, so only the anchor moves.
            if (currentTime > previousVideoTime + 2000 || currentTime < previousVideoTime) {
                val count = reactionList.chunkLikes(previousVideoTime, currentTime)
                if (count > 0) {
                    reactionCount = count
                    showParticles = true // Trigger particle animation
                }

                previousVideoTime = currentTime
            }
        }
    }

    // Clearing the flag when the particles finish lets a later count trigger them again.
    Particles(
        modifier,
        count = reactionCount,
        play = showParticles,
        onParticlesFinished = {
            showParticles = false
        },
    )
}

/**
 * Counts reactions whose timestamp is above the first bound and at or below the second.
 */
private fun List<VODChatReaction>.chunkLikes(currentVideoTime: Float, currentTime: Float) =
    filter { it.relativeTimeStampInMilliseconds > currentVideoTime && it.relativeTimeStampInMilliseconds <= currentTime }.size
