/*
 * Renders the comment, like and share buttons for a post, all drawn by one private helper that
 * puts a tinted icon in a TransparentButton and, when a count string is given, a small muted label
 * after it. The like button keeps its own liked flag and counter, updates them on each enabled
 * tap, and then calls the caller's onClick. It sits inside an animation box that owns a list of
 * floating hearts. The box hands the like button a trigger that adds one heart per like, and each
 * heart removes itself through its own callback.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.ui.common.BalloonHeart
import com.evtetra.integratedexperience.ui.common.FloatingHeart
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.theme.SunriseDark
import com.evtetra.integratedexperience.ui.utils.StringUtils

/**
 * The comment count is shown as plain decimal text, so 10 becomes "10".
 */
@Composable
fun CommentButton(onClick: () -> Unit, count: Int, modifier: Modifier = Modifier) =
    PostActionButton(
        iconRes = R.drawable.comment,
        label = stringResource(com.evtetra.integratedexperience.core.R.string.comment),
        onClick = onClick,
        modifier = modifier.testTag("commentButton"),
        count = count.toString()
    )

@Composable
fun CommentButtonPreview() = IntegratedExperienceTheme { CommentButton({}, 10) }

/**
 * The content lambda receives a trigger that appends a FloatingHeart, and every heart in the list
 * is drawn centered over that content until its onRemove takes it out.
 */
@Composable
fun LikeAnimationBox(liked: Boolean, modifier: Modifier = Modifier, likeAnimation: @Composable ((() -> Unit)) -> Unit) {
    // Remembering the list keeps hearts across recompositions, and because it is a snapshot state
    // list, adding or removing a heart recomposes the box.
    val hearts = remember { mutableStateListOf<FloatingHeart>() }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        likeAnimation {
            // Math.random() lies in [0, 1), so the drift lies in [-50, 50); for example, 0.8 gives
            // 30.
            hearts.add(
                FloatingHeart(
                    horizontalDrift = (Math.random() * 100 - 50).toFloat()
                )
            )
        }

        hearts.forEach { heart ->
            val onRemove: () -> Unit = remember(heart) { { hearts.remove(heart) } }
            BalloonHeart(heart, onRemove, liked)
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun LikeButton(
    onClick: () -> Unit,
    count: Int,
    liked: Boolean,
    modifier: Modifier = Modifier,
    formatCount: Boolean = false,
    enabled: Boolean
) {
    // Taps change these local values rather than the parameters, so the icon, tint and count
    // follow the tap directly.
    var isLiked by mutableStateOf(liked)
    var likeCount by mutableIntStateOf(count)

    LikeAnimationBox(liked = true) { triggerAnimation ->
        PostActionButton(
            iconRes = if (isLiked && enabled) R.drawable.favorite else R.drawable.favorite_border,
            label = stringResource(com.evtetra.integratedexperience.core.R.string.like),
            onClick = {
                if (enabled) {
                    // The flag is toggled first, so the animation and the count both follow the
                    // new state, and only a like adds a heart. The caller's onClick still runs
                    // when the button is disabled; only this local update is gated.
                    isLiked = !isLiked
                    if (isLiked) {
                        triggerAnimation()
                    }
                    // A like raises the count by one and an unlike lowers it, but never below
                    // zero: 5 becomes 6 on a like, and 0 stays 0 on an unlike.
                    likeCount = when {
                        isLiked -> likeCount + 1
                        likeCount > 0 -> likeCount - 1
                        else -> 0
                    }
                }
                onClick()
            },
            modifier = modifier.testTag("likeButton"),
            count = if (formatCount) {
                // The plural form is chosen from the raw likeCount, while the number shown comes
                // from StringUtils.formatLikeCount.
                pluralStringResource(
                    id = com.evtetra.integratedexperience.core.R.plurals.likes,
                    count = likeCount,
                    StringUtils.formatLikeCount(likeCount)
                )
            } else {
                likeCount.toString()
            },
            color = if (isLiked && enabled) SunriseDark else Muted
        )
    }
}

@Composable
fun LikeButtonPreview() = IntegratedExperienceTheme { LikeButton({}, 123, false, enabled = true) }

@Composable
private fun PostActionButton(iconRes: Int, label: String, onClick: () -> Unit, modifier: Modifier = Modifier, count: String? = null, color: Color = Muted) {
    TransparentButton(onClick, modifier) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier.size(Spacing.large),
            tint = color
        )
        // A null count draws only the icon; an empty string still adds the spacer and an empty
        // Text.
        count?.let {
            Spacer(modifier = Modifier.size(Spacing.xsmall))
            Text(
                text = it,
                color = Muted,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * The share count is passed through as given, and the default null shows no label.
 */
@Composable
fun ShareButton(onClick: () -> Unit, modifier: Modifier = Modifier, count: String? = null) =
    PostActionButton(
        iconRes = R.drawable.share,
        label = stringResource(com.evtetra.integratedexperience.core.R.string.share),
        onClick = onClick,
        modifier = modifier.testTag("shareButton"),
        count = count
    )

@Composable
fun ShareButtonPreview() = IntegratedExperienceTheme { ShareButton({}) }
